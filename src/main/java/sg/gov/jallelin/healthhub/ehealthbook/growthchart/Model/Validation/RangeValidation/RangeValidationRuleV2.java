/*
 * Gson model for the second rule format: a Rule with identity fields (ID, Version, Type, Gender,
 * AgeGroup), an operator, acceptable bounds and a list of Range entries, each pairing a status
 * code with one threshold value. RangeValidator.injectRuleSetV2 walks that list and copies each
 * status code and value into a type/value entry.
 */
package sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.Validation.RangeValidation;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RangeValidationRuleV2 {

    @SerializedName("Rule")
    public Rule rule;

    public class Rule {

        @SerializedName("ID")
        public Integer iD;

        @SerializedName("Version")
        public String version;

        @SerializedName("Type")
        public String type;

        @SerializedName("Gender")
        public String gender;

        @SerializedName("AgeGroup")
        public String ageGroup;

        @SerializedName("Operator")
        public String operator;

        @SerializedName("AcceptableFloor")
        public Double acceptableFloor;

        @SerializedName("AcceptableCeiling")
        public Double acceptableCeiling;

        @SerializedName("Range")
        public List<Range> range = null;

    }

    public class Range {

        @SerializedName("StatusCode")
        public String statusCode;

        @SerializedName("Value")
        public Double value;

    }

}
