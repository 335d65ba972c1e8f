/*
 * Checks one child growth measurement against range rules read from the app's assets. Integer
 * selectors for measurement type, gender and age group pick a rule file. validate reads that
 * file's JSON and hands it, with the input value, to a RangeValidator, then returns the status
 * string of the validator's result. getFloor and getCeiling read from the validator that the most
 * recent validate call created, so they only show rule values after validate has run. The string
 * gender, age group and type properties are stored separately and play no part in picking the rule
 * file.
 */
package sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import o.AssetLoader;
import o.ErrorReporter;

import sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.Validation.RangeValidation.RangeValidator;

public class HHChildGrowth {

    /**
     * These fields are static, so every instance shares them; resolveRuleSetV2 rewrites counter
     * from readoffset on each call.
     */
    private static int counter = 1, readoffset;

    /**
     * Integer codes for the mMeasurementType selector, which becomes the high part of the rule
     * file index.
     */
    public static class MeasurementType {
        public static final int HEIGHT = 0;
        public static final int WEIGHT = 1;
        public static final int HEAD = 2;
    }

    /**
     * Integer codes for mAgeGroup; values 0 to 2 fit in the low three bits of the rule file index.
     */
    public static class AgeGroup {
        public static final int M_0_24 = 0;
        public static final int M_25_72 = 1;
        public static final int Y_7_18 = 2;
    }

    /**
     * Integer codes for mGender, which sets bit 3 of the rule file index.
     */
    public static class Gender {
        public static final int MALE = 0;
        public static final int FEMALE = 1;
    }

    /**
     * validate itself produces only SYSTEM_ERROR; any other status it returns is whatever the
     * validator's result reports.
     */
    public static class ResultStatus {
        public static final String ACCEPTABLE = "Acceptable";
        public static final String RANGE_ERROR = "Error";
        public static final String LOW_WARNING = "LowerWarning";
        public static final String HIGH_WARNING = "HigherWarning";
        public static final String SYSTEM_ERROR = "System Error";
    }

    /**
     * Free-form labels, independent of the int selectors: setGender(String) does not change
     * mGender, and the reverse holds too.
     */
    private  String gender, ageGroup, measurementType ;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public String getMeasurementType() {
        return measurementType;
    }

    public void setMeasurementType(String measurementType) {
        this.measurementType = measurementType;
    }

    private double inputValue;

    /**
     * This int overload, unlike the String one, changes which rule file validate loads.
     */
    public void setAgeGroup(int ageGroup) {
        this.mAgeGroup = ageGroup;
    }

    public void setGender(int gender) {
        this.mGender = gender;
    }

    public void setMeasurementType(int measurementType) {
        this.mMeasurementType = measurementType;
    }

    public double getInputValue() {
        return inputValue;
    }

    public void setInputValue(double inputValue) {
        this.inputValue = inputValue;
    }

    private Context mContext;
    private int ruleSetSize;
    private ArrayList<String> mRuleSet;
    private int mAgeGroup;
    private int mGender;
    private int mMeasurementType;
    private String mRangeValidationRuleJson;
    private String mGrowthMessage;
    private String mDateTaken;
    private Boolean mHasLatestValue;
    private RangeValidator rangeValidator;
    private RangeValidator.rangeValidationRuleV3 result;

    public String getGrowthMessage() {
        return mGrowthMessage;
    }

    public void setGrowthMessage(String growthMessage) {
        this.mGrowthMessage = growthMessage;
    }

    public String getDateTaken() {
        return mDateTaken;
    }

    public void setDateTaken(String dateTaken) {
        this.mDateTaken = dateTaken;
    }

    public Boolean getHasLatestValue() {
        return mHasLatestValue;
    }

    public void setHasLatestValue(Boolean  latestValue) {
        this.mHasLatestValue = latestValue;
    }

    /**
     * Constructor
     *
     * @param context
     */
    public HHChildGrowth(Context context) {

        mContext = context;
        gender = "";
        ageGroup = "";
        measurementType = "";
        inputValue = 0.0;
        mAgeGroup = 0;
        mGender = 0;
        // With these defaults (WEIGHT, MALE, M_0_24) the index is (1 << 4) + (0 << 3) + 0 = 16, so
        // validate with no setters called loads GrowthDataRule16.json.
        mMeasurementType = 1;
        createRuleset();

    }

    /**
     * Builds the built-in rule set and records its size.
     */
    private void createRuleset() {

        // The list holds two in-memory JSON rule strings in different shapes, so ruleSetSize ends
        // up 2; validate reads rules from assets, not from this list.
        mRuleSet = new java.util.ArrayList<String>();
        mRuleSet.add(
                "{\n" +
                        "  \"Rule\": {\n" +
                        "    \"ID\": 0,\n" +
                        "    \"AgeGroup\": \"M_0_12\",\n" +
                        "    \"Gender\": \"MALE\",\n" +
                        "    \"Type\": \"HEIGHT\",\n" +
                        "    \"Operator\": \"lessThan\",\n" +
                        "    \"AcceptableFloor\": 25,\n" +
                        "    \"AcceptableCeiling\": 93,\n" +
                        "    \"Range\": [\n" +
                        "      {\n" +
                        "        \"Value\": 15,\n" +
                        "        \"StatusCode\": \"Error\"\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"Value\": 46,\n" +
                        "        \"StatusCode\": \"Warning\"\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"Value\": 93,\n" +
                        "        \"StatusCode\": \"Acceptable\"\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"Value\": 126,\n" +
                        "        \"StatusCode\": \"Warning\"\n" +
                        "      }\n" +
                        "    ]\n" +
                        "  }\n" +
                        "}"
        );

        mRuleSet.add(
                "{\n" +
                "  \"ErrorLower\": 25,\n" +
                "  \"ErrorHigher\": 125,\n" +
                "  \"Range\": {\n" +
                "    \"ErrorLower\": 15,\n" +
                "    \"WarningLower\": 46,\n" +
                "    \"Acceptable\": 93,\n" +
                "    \"WarningHigher\": 126\n" +
                "  }\n" +
                "}"
        );

        ruleSetSize = mRuleSet.size();
    }

    /**
     * Loads the validation rule JSON asset selected by measurement type,
     * gender and age group.
     */
    private void resolveRuleSetV2() {

        // Asset index: measurement type from bit 4, gender at bit 3, age group in the low bits
        int val = (mMeasurementType << 4) + (mGender << 3) + mAgeGroup;

        // Example: HEAD (2), FEMALE (1), Y_7_18 (2) gives 32 + 8 + 2 = 42, so the path becomes
        // ChildGrowthValidationRuleSet/GrowthDataRule42.json.
        String szJson = "ChildGrowthValidationRuleSet/GrowthDataRule";
        counter = (readoffset + 89) % 128;
        szJson = szJson.concat(Integer.toString(val)).concat(".json");

        // Clearing first means JSON left over from an earlier call on this instance is never
        // reused when this read fails.
        mRangeValidationRuleJson = null;
        BufferedReader reader = null;
        InputStream inputStream = null;
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assetManager = mContext.getAssets();
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The asset stream comes from a static method named write, taking an AssetManager
                // and a String, found by reflection on the class that AssetLoader.loadClass
                // returns; the null receiver is what makes the call static.
                inputStream = ((InputStream) ((Class) AssetLoader.loadClass((char) Color.alpha(0), 1 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)), 23 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("write", AssetManager.class, String.class).invoke(null, assetManager, szJson));
            } catch (Throwable e) {
                // Rethrow the exception raised inside the reflective call
                Throwable cause = e.getCause();
                // Rethrowing through sneakyThrow sends an IOException from the loader to the
                // IOException handler below; any other throwable leaves validate.
                throw sneakyThrow(cause != null ? cause : e);
            }
            // Lines are decoded as UTF-8, and readLine drops line endings, so the JSON is joined
            // without newlines.
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

            String mLine;

            while ((mLine = reader.readLine()) != null) {
                sb.append(mLine);
            }

            // This field is set only on a successful read. After a failed load it stays null.
            mRangeValidationRuleJson = sb.toString();

            // The finally block closes these again; a second close on a closed stream has no
            // effect.
            reader.close();
            inputStream.close();
        } catch (IOException e) {
            e.getMessage();
            // Once this runs the JSON field stays null, so validate returns System Error.
            ErrorReporter.reportError();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.getMessage();
                ErrorReporter.reportError();
            }
        }
    }

    /**
     * Validates the input value against the resolved range rules.
     *
     * @return the result status, or System Error when no rule set was loaded
     */
    public String validate() {

        // Each call reads the asset again and replaces the validator, so floor and ceiling always
        // reflect the latest selectors.
        resolveRuleSetV2();
        // The validator is created even when no JSON is loaded; getFloor and getCeiling then
        // return whatever that uninjected validator reports instead of 0.0.
        rangeValidator = new RangeValidator();

        // When the rule JSON could not be loaded, the value is not checked and System Error is
        // reported.
        if (mRangeValidationRuleJson != null) {
            rangeValidator.injectRuleSetV3(mRangeValidationRuleJson, inputValue);
            result = rangeValidator.getResultV3();
            return result.getStatus();
        } else {
            return ResultStatus.SYSTEM_ERROR;
        }
    }

    /**
     * Returns Acceptable Floor
     *
     * @return the floor, or 0.0 before validation
     */
    public Double getFloor() {
        // rangeValidator is null only until the first validate call.
        if (rangeValidator != null)
            return rangeValidator.getAcceptableFloor();
        else
            return 0.0;
    }

    /**
     * Returns Acceptable Ceiling
     *
     * @return the ceiling, or 0.0 before validation
     */
    public Double getCeiling() {
        if (rangeValidator != null)
            return rangeValidator.getAcceptableCeiling();
        else
            return 0.0;
    }

    /**
     * Always returns an empty string.
     *
     * @return empty string
     */
    public String validateHardCode() {

        String szRet = "";

        return szRet;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
