/*
 * Gson model for a range validation rule read from JSON: top-level ErrorLower and ErrorHigher
 * bounds plus a nested Range holding the four thresholds that RangeValidator.injectRuleSet copies
 * into typed entries.
 */
package sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.Validation.RangeValidation;

import com.google.gson.annotations.SerializedName;

public class RangeValidationRule {

    @SerializedName("ErrorLower")
    public Integer errorLower;

    @SerializedName("ErrorHigher")
    public Integer errorHigher;

    @SerializedName("Range")
    public Range range;

    public class Range {

        @SerializedName("ErrorLower")
        public Integer errorLower;

        @SerializedName("WarningLower")
        public Integer warningLower;

        @SerializedName("Acceptable")
        public Integer acceptable;

        @SerializedName("WarningHigher")
        public Integer warningHigher;

    }

}
