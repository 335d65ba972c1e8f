/*
 * Maps a verified-assessment list response into objects nested as response, result, assessments
 * and a list of assessment records. Gson fills the tree from the SerializedName keys, and
 * VerifiedAssessmentDeserializer turns the VerifiedAssessment entry into a list whether the JSON
 * holds one object or an array. That deserializer takes effect only if it is registered on the
 * Gson instance for the ArrayList<VerifiedAssessment> type that Assessments uses. Callers walk
 * getGetVerifiedDRAListResponse, getGetVerifiedDRAListResult, getAssessments and
 * getVerifiedAssessment, and any level missing from the JSON is left null.
 */
package sg.gov.jallelin.healthhub.personalhealth.models;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GetVerifiedDRAList {

    @SerializedName("GetVerifiedDRAListResponse")
    @Expose
    private GetVerifiedDRAListResponse getVerifiedDRAListResponse;

    public GetVerifiedDRAListResponse getGetVerifiedDRAListResponse() {
        return getVerifiedDRAListResponse;
    }

    public void setGetVerifiedDRAListResponse(GetVerifiedDRAListResponse getVerifiedDRAListResponse) {
        this.getVerifiedDRAListResponse = getVerifiedDRAListResponse;
    }

    /**
     * The list is null until Gson sets it, so it stays null when the "VerifiedAssessment" key is
     * absent.
     */
    public class Assessments {

        @SerializedName("VerifiedAssessment")
        @Expose
        private ArrayList<VerifiedAssessment> verifiedAssessment = null;

        public ArrayList<VerifiedAssessment> getVerifiedAssessment() {
            return verifiedAssessment;
        }

        public void setVerifiedAssessment(ArrayList<VerifiedAssessment> verifiedAssessment) {
            this.verifiedAssessment = verifiedAssessment;
        }

    }

    public class GetVerifiedDRAListResponse {

        @SerializedName("GetVerifiedDRAListResult")
        @Expose
        private GetVerifiedDRAListResult getVerifiedDRAListResult;

        public GetVerifiedDRAListResult getGetVerifiedDRAListResult() {
            return getVerifiedDRAListResult;
        }

        public void setGetVerifiedDRAListResult(GetVerifiedDRAListResult getVerifiedDRAListResult) {
            this.getVerifiedDRAListResult = getVerifiedDRAListResult;
        }

    }

    public class GetVerifiedDRAListResult {

        @SerializedName("Code")
        @Expose
        private String code;
        @SerializedName("Message")
        @Expose
        private String message;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("Assessments")
        @Expose
        private Assessments assessments;
        /**
         * HasMoreRecords, like Code, Message and Status, is kept as raw text rather than a
         * boolean, so any check on it compares strings.
         */
        @SerializedName("HasMoreRecords")
        @Expose
        private String hasMoreRecords;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Assessments getAssessments() {
            return assessments;
        }

        public void setAssessments(Assessments assessments) {
            this.assessments = assessments;
        }

        public String getHasMoreRecords() {
            return hasMoreRecords;
        }

        public void setHasMoreRecords(String hasMoreRecords) {
            this.hasMoreRecords = hasMoreRecords;
        }

    }


    /**
     * Accepts "VerifiedAssessment" either as a single object or as an array.
     */
    public static class VerifiedAssessmentDeserializer implements JsonDeserializer<ArrayList<VerifiedAssessment>> {


        /**
         * Chooses by JSON shape. An array becomes a list with one record per element, in order,
         * and anything else is deserialized as one VerifiedAssessment and wrapped in a one-element
         * list. For example, an array of two objects gives a list of size 2, while a lone object
         * gives size 1.
         */
        @Override
        public ArrayList<VerifiedAssessment> deserialize(
                JsonElement pJson,
                Type pTypeOfT,
                JsonDeserializationContext pContext) throws JsonParseException {

            if (pJson instanceof JsonArray) {
                // The anonymous TypeToken subclass captures the generic element type, which a
                // plain class literal would lose through erasure.
                Type listType = new TypeToken<ArrayList<VerifiedAssessment>>() {
                }.getType();
                // The array is parsed by a new default Gson instead of pContext. Custom adapters
                // or settings on the calling Gson, including this deserializer, are therefore not
                // applied to the elements.
                Gson oGson = new Gson();
                // JsonTreeReader lets Gson read the already parsed tree directly, without turning
                // it back into text.
                return pJson == null ? null : oGson.fromJson(new JsonTreeReader(pJson), listType);

            } else {
                // pContext.deserialize goes back through the calling Gson, so the adapters
                // registered there are used for this single record.
                VerifiedAssessment oVerifiedAssessment = pContext.deserialize(pJson, VerifiedAssessment.class);
                ArrayList<VerifiedAssessment> oVerifiedAssessmentArrayList = new ArrayList<>();
                oVerifiedAssessmentArrayList.add(oVerifiedAssessment);
                return oVerifiedAssessmentArrayList;
            }
        }
    }


    /**
     * Every value, including numeric-looking ones such as Age and BMI, is held as the raw JSON
     * string with no parsing or validation, so any conversion is left to the reader.
     */
    public class VerifiedAssessment {

        @SerializedName("AssessmentId")
        @Expose
        private String assessmentId;
        @SerializedName("AssessmentType")
        @Expose
        private String assessmentType;
        @SerializedName("AssessmentDate")
        @Expose
        private String assessmentDate;
        @SerializedName("Category")
        @Expose
        private String category;
        @SerializedName("Age")
        @Expose
        private String age;
        @SerializedName("Gender")
        @Expose
        private String gender;
        /**
         * The field is named bMI while the accessors are getBMI and setBMI. Gson matches the JSON
         * key through SerializedName("BMI"), not through the field name.
         */
        @SerializedName("BMI")
        @Expose
        private String bMI;
        @SerializedName("ConsumeFruitsAndVeggies")
        @Expose
        private String consumeFruitsAndVeggies;
        @SerializedName("Exercise150min")
        @Expose
        private String exercise150min;
        @SerializedName("HypertensionHistory")
        @Expose
        private String hypertensionHistory;
        @SerializedName("HasGestationalDiabetes")
        @Expose
        private String hasGestationalDiabetes;
        @SerializedName("HasDiabetesHistory")
        @Expose
        private String hasDiabetesHistory;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getAssessmentDate() {
            return assessmentDate;
        }

        public void setAssessmentDate(String assessmentDate) {
            this.assessmentDate = assessmentDate;
        }

        public String getAssessmentId() {
            return assessmentId;
        }

        public void setAssessmentId(String assessmentId) {
            this.assessmentId = assessmentId;
        }

        public String getAssessmentType() {
            return assessmentType;
        }

        public void setAssessmentType(String assessmentType) {
            this.assessmentType = assessmentType;
        }

        public String getBMI() {
            return bMI;
        }

        public void setBMI(String bMI) {
            this.bMI = bMI;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getConsumeFruitsAndVeggies() {
            return consumeFruitsAndVeggies;
        }

        public void setConsumeFruitsAndVeggies(String consumeFruitsAndVeggies) {
            this.consumeFruitsAndVeggies = consumeFruitsAndVeggies;
        }

        public String getExercise150min() {
            return exercise150min;
        }

        public void setExercise150min(String exercise150min) {
            this.exercise150min = exercise150min;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getHasDiabetesHistory() {
            return hasDiabetesHistory;
        }

        public void setHasDiabetesHistory(String hasDiabetesHistory) {
            this.hasDiabetesHistory = hasDiabetesHistory;
        }

        public String getHasGestationalDiabetes() {
            return hasGestationalDiabetes;
        }

        public void setHasGestationalDiabetes(String hasGestationalDiabetes) {
            this.hasGestationalDiabetes = hasGestationalDiabetes;
        }

        public String getHypertensionHistory() {
            return hypertensionHistory;
        }

        public void setHypertensionHistory(String hypertensionHistory) {
            this.hypertensionHistory = hypertensionHistory;
        }

    }


}
