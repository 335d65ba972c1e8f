/*
 * Gson model for the third rule format, the one RangeValidator actually evaluates: a Rule with
 * identity fields, acceptable floor and ceiling, and a list of Range entries, each giving bounds,
 * an operator and the status code to report on a match.
 */
package sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.Validation.RangeValidation;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RangeValidationRuleV3 {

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

        @SerializedName("AcceptableFloor")
        public double acceptableFloor;

        @SerializedName("AcceptableCeiling")
        public double acceptableCeiling;

        @SerializedName("Range")
        public List<Range> range = null;

    }

    public class Range {

        @SerializedName("Floor")
        public double floor;

        /**
         * Compared case-insensitively against the five operator strings in
         * RangeValidator.rangeValidationV3, and any other value never matches.
         */
        @SerializedName("Operator")
        public String operator;

        @SerializedName("Ceiling")
        public double ceiling;

        @SerializedName("StatusCode")
        public String statusCode;

    }

}
