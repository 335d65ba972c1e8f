/*
 * Maps a service response that wraps an access-history list three levels deep (response, result,
 * summary) into plain objects. Each record carries an access date and a list of institution
 * strings. Gson fills most of the tree from the SerializedName keys, while SummaryDeserializer
 * builds the Summary node by hand so that a single AccessHistorySummary object and an array of
 * them both become a list. Callers walk getGetAccessHistorySummaryResponse,
 * getGetAccessHistorySummaryResult, getSummary and getAccessHistorySummary, and any level missing
 * from the JSON is left null.
 */
package sg.gov.jallelin.healthhub.personalhealth.models;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;

import o.Dialogs;
import o.ErrorLog;

public class GetAccessHistorySummary {
    @SerializedName("GetAccessHistorySummaryResponse")
    @Expose
    private GetAccessHistorySummaryResponse getAccessHistorySummaryResponse;

    public GetAccessHistorySummaryResponse getGetAccessHistorySummaryResponse() {
        return getAccessHistorySummaryResponse;
    }

    public void setGetAccessHistorySummaryResponse(GetAccessHistorySummaryResponse getAccessHistorySummaryResponse) {
        this.getAccessHistorySummaryResponse = getAccessHistorySummaryResponse;
    }


    public static class AccessHistorySummary {

        /**
         * AccessDate is kept as the raw JSON string, with no date parsing or format check.
         */
        @SerializedName("AccessDate")
        @Expose
        private String accessDate;
        @SerializedName("Institution")
        @Expose
        private Institution institution;

        public String getAccessDate() {
            return accessDate;
        }

        public void setAccessDate(String accessDate) {
            this.accessDate = accessDate;
        }

        public Institution getInstitution() {
            return institution;
        }

        public void setInstitution(Institution institution) {
            this.institution = institution;
        }

    }

    public class GetAccessHistorySummaryResponse {

        @SerializedName("GetAccessHistorySummaryResult")
        @Expose
        private GetAccessHistorySummaryResult getAccessHistorySummaryResult;

        public GetAccessHistorySummaryResult getGetAccessHistorySummaryResult() {
            return getAccessHistorySummaryResult;
        }

        public void setGetAccessHistorySummaryResult(GetAccessHistorySummaryResult getAccessHistorySummaryResult) {
            this.getAccessHistorySummaryResult = getAccessHistorySummaryResult;
        }

    }

    public class GetAccessHistorySummaryResult {

        @SerializedName("Code")
        @Expose
        private String code;
        @SerializedName("Message")
        @Expose
        private String message;
        @SerializedName("Status")
        @Expose
        private String status;
        /**
         * HasMoreRecords, like Code, Message and Status, is kept as raw text rather than a
         * boolean, so any check on it has to compare strings.
         */
        @SerializedName("HasMoreRecords")
        @Expose
        private String hasMoreRecords;
        @SerializedName("Summary")
        @Expose
        private Summary summary;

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

        public String getHasMoreRecords() {
            return hasMoreRecords;
        }

        public void setHasMoreRecords(String hasMoreRecords) {
            this.hasMoreRecords = hasMoreRecords;
        }

        public Summary getSummary() {
            return summary;
        }

        public void setSummary(Summary summary) {
            this.summary = summary;
        }

    }

    /**
     * Holds the values found under an Institution's "string" key. The list stays null unless it is
     * set, but SummaryDeserializer sets it whenever Institution is present, to an empty list when
     * nothing usable is found.
     */
    public static class Institution {

        @SerializedName("string")
        @Expose
        private ArrayList<String> string = null;

        public ArrayList<String> getString() {
            return string;
        }

        public void setString(ArrayList<String> string) {
            this.string = string;
        }

    }


    /**
     * Starts with a null list. SummaryDeserializer replaces it with a list, which is empty when
     * the key is missing, unless parsing fails first.
     */
    public static class Summary {

        @SerializedName("AccessHistorySummary")
        @Expose
        private ArrayList<AccessHistorySummary> accessHistorySummary = null;

        public ArrayList<AccessHistorySummary> getAccessHistorySummary() {
            return accessHistorySummary;
        }

        public void setAccessHistorySummary(ArrayList<AccessHistorySummary> accessHistorySummary) {
            this.accessHistorySummary = accessHistorySummary;
        }

    }

    /**
     * Accepts "AccessHistorySummary" either as a single object or as an array.
     */
    public static class SummaryDeserializer implements JsonDeserializer<Summary> {

        @Override
        public Summary deserialize(
                JsonElement pJson,
                Type pTypeOfT,
                JsonDeserializationContext pContext) throws JsonParseException {
            Summary oSummary = new Summary();
            // Anything other than a JSON object, such as an array or a primitive, yields a Summary
            // whose list is left null rather than empty.
            if (!(pJson instanceof JsonObject)) {
                return oSummary;
            }

            JsonObject oJsonObject;
            // Any exception thrown below skips the setter at the end, so the returned Summary
            // keeps a null list and drops any records parsed before the failure. One example is
            // getAsJsonObject called on an array element that is a string.
            try {
                oJsonObject = (JsonObject) pJson;

                ArrayList<AccessHistorySummary> oAccessHistoryArrayList = new ArrayList<>();

                // Three shapes are handled. An array of n objects gives n records in array order,
                // and a single object gives a one-record list. A missing key, or any other value
                // type such as a string or JSON null, gives an empty list.
                if (oJsonObject.has("AccessHistorySummary")) {
                    if (oJsonObject.get("AccessHistorySummary") instanceof JsonArray) {
                        JsonArray oAccessHistoryJsonArray = ((JsonArray) oJsonObject.get("AccessHistorySummary"));
                        for (JsonElement oAccessHistoryElement : oAccessHistoryJsonArray) {
                            oAccessHistoryArrayList.add(parseAccessHistorySummaryObject(oAccessHistoryElement.getAsJsonObject()));
                        }
                    } else if (oJsonObject.get("AccessHistorySummary") instanceof JsonObject) {
                        JsonObject oAccessHistoryElement = oJsonObject.getAsJsonObject("AccessHistorySummary");
                        oAccessHistoryArrayList.add(parseAccessHistorySummaryObject(oAccessHistoryElement));
                    }

                }
                oSummary.setAccessHistorySummary(oAccessHistoryArrayList);
            } catch (Exception e) {
                e.getMessage();
                ErrorLog.printStackTrace();
            }
            return oSummary;
        }

        /**
         * Builds one record from a JSON object, filling only the keys that are present. A null
         * argument returns a record with both fields null.
         */
        private AccessHistorySummary parseAccessHistorySummaryObject(JsonObject pJsonObject) {

            AccessHistorySummary oAccessHistorySummary = new AccessHistorySummary();

            if (pJsonObject != null) {

                // A present key whose value cannot be read as a string throws here, which ends the
                // whole parse in the catch of deserialize.
                if (pJsonObject.has("AccessDate"))
                    oAccessHistorySummary.setAccessDate(pJsonObject.get("AccessDate").getAsString());

                if (pJsonObject.has("Institution")) {
                    Institution oInstitution = new Institution();
                    ArrayList<String> oStringArrayList = new ArrayList<>();
                    // getAsJsonObject casts, so an Institution value that is not an object throws
                    // and ends the parse the same way.
                    JsonObject oInstitutionJsonObject = pJsonObject.getAsJsonObject("Institution");
                    // For example, "string": ["A","B"] gives [A, B] and "string": "A" gives [A].
                    // An object value or a missing key gives an empty list, and the Institution is
                    // still attached in every case.
                    if (oInstitutionJsonObject.has("string")) {
                        if (oInstitutionJsonObject.get("string") instanceof JsonArray) {
                            JsonArray oStringJsonArray = oInstitutionJsonObject.getAsJsonArray("string");
                            for (JsonElement oStringElement : oStringJsonArray)
                                oStringArrayList.add(oStringElement.getAsString());
                        } else if (oInstitutionJsonObject.get("string") instanceof JsonObject) {
                            //do nothing
                        } else {
                            oStringArrayList.add(oInstitutionJsonObject.get("string").getAsString());
                        }
                    }

                    oInstitution.setString(oStringArrayList);
                    oAccessHistorySummary.setInstitution(oInstitution);
                }
            }

            return oAccessHistorySummary;
        }
    }

}
