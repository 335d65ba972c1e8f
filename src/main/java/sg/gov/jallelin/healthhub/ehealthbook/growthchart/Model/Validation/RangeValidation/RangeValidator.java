/*
 * Parses range rules from JSON with Gson and classifies a measurement against them. injectRuleSet
 * and injectRuleSetV2 copy thresholds from the first two formats into type/value entries.
 * injectRuleSetV3 copies the acceptable bounds into fields, converts each range into an
 * operator/floor/ceiling/status entry and calls rangeValidationV3, which stores the first matching
 * entry as resultV3 for getResultV3. Each V3 call overwrites resultV3, so one instance holds only
 * the latest outcome.
 */
package sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.Validation.RangeValidation;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

public class RangeValidator {


    rangeValidationRule result;
    /**
     * Outcome of the latest injectRuleSetV3 call: either the matched entry or an entry with status
     * System Error. It is null until that method has run.
     */
    rangeValidationRuleV3 resultV3;
    /**
     * Copied from the parsed Rule by injectRuleSetV3 but not used in matching, and the setters let
     * a caller replace them afterwards.
     */
    private double acceptableFloor;
    private double acceptableCeiling;

    public RangeValidator() {
    }

    public double getAcceptableFloor() {
        return acceptableFloor;
    }

    public void setAcceptableFloor(double acceptableFloor) {
        this.acceptableFloor = acceptableFloor;
    }

    public double getAcceptableCeiling() {
        return acceptableCeiling;
    }

    public void setAcceptableCeiling(double acceptableCeiling) {
        this.acceptableCeiling = acceptableCeiling;
    }

    public void injectRuleSet(String json, double data) {
        RangeValidationRule rule = new Gson().fromJson(json, RangeValidationRule.class);
        List<rangeValidationRule> rangeValidationRuleList = new ArrayList<rangeValidationRule>();
        //Fill in error
        rangeValidationRule ruleValidation = new rangeValidationRule();
        ruleValidation.setType("lowerError");
        ruleValidation.setValue(rule.range.errorLower);
        rangeValidationRuleList.add(ruleValidation);
        //Warning
        ruleValidation = new rangeValidationRule();
        ruleValidation.setType("lowerwarning");
        ruleValidation.setValue(rule.range.warningLower);
        rangeValidationRuleList.add(ruleValidation);
        //Acceptable
        ruleValidation = new rangeValidationRule();
        ruleValidation.setType("acceptable");
        ruleValidation.setValue(rule.range.acceptable);
        rangeValidationRuleList.add(ruleValidation);
        //Warning
        ruleValidation = new rangeValidationRule();
        ruleValidation.setType("higherwarning");
        ruleValidation.setValue(rule.range.warningHigher);
        rangeValidationRuleList.add(ruleValidation);
    }

    public void injectRuleSetV2(String jsonV2, double data) {
        RangeValidationRuleV2 ruleV2 = new Gson().fromJson(jsonV2, RangeValidationRuleV2.class);
        List<rangeValidationRule> rangeValidationRuleList = new ArrayList<>();
        //Check range
        for (RangeValidationRuleV2.Range range : ruleV2.rule.range) {
            rangeValidationRule ruleValidation = new rangeValidationRule();
            ruleValidation.setType(range.statusCode);
            ruleValidation.setValue(range.value);
            rangeValidationRuleList.add(ruleValidation);
        }
    }

    /**
     * Expects JSON with a Rule holding a Range list. It copies the acceptable bounds, turns each
     * range into an operator/floor/ceiling/status entry in JSON order, then evaluates data against
     * those entries, replacing any earlier resultV3.
     */
    public void injectRuleSetV3(String jsonV2, double data) {
        RangeValidationRuleV3 ruleV2 = new Gson().fromJson(jsonV2, RangeValidationRuleV3.class);
        List<RangeValidator.rangeValidationRuleV3> rangeValidationRuleList = new ArrayList<>();
        acceptableFloor = ruleV2.rule.acceptableFloor;
        acceptableCeiling = ruleV2.rule.acceptableCeiling;
        //Check range
        for (RangeValidationRuleV3.Range range : ruleV2.rule.range) {
            rangeValidationRuleV3 ruleValidation = new rangeValidationRuleV3();
            ruleValidation.setType(range.operator);
            ruleValidation.setFloor(range.floor);
            ruleValidation.setCeiling(range.ceiling);
            ruleValidation.setStatus(range.statusCode);
            rangeValidationRuleList.add(ruleValidation);
        }

        rangeValidationV3(rangeValidationRuleList, data);

    }


    /**
     * Scans the entries in list order and keeps the first whose operator and bounds admit
     * dataEntry. With ranges [<_> 2..4, <=_<= 2..4], the value 5 stops at the first (5 > 4), while
     * 3 fails it and matches the second. If none match, resultV3 is the fresh entry whose only set
     * field is status System Error.
     */
    private void rangeValidationV3(List<rangeValidationRuleV3> rangeValidationRuleList, double dataEntry) {

        rangeValidationRuleV3 rt = new rangeValidationRuleV3();
        // Published before the loop so that, if matching throws on an entry with a null operator,
        // resultV3 holds the System Error entry rather than an earlier call's result.
        this.resultV3 = rt;
        rt.setStatus("System Error");
        for (rangeValidationRuleV3 rule : rangeValidationRuleList) {
            // The underscore stands for the value: <_> matches strictly below floor or strictly
            // above ceiling, the inverse of <=_<=.
            if (rule.getType().equalsIgnoreCase("<_>")) {
                if (dataEntry < rule.getFloor() || dataEntry > rule.getCeiling()) {
                    rt = rule;
                    break;
                }
            } else if (rule.getType().equalsIgnoreCase("<=_<=")) {
                if (dataEntry >= rule.getFloor() && dataEntry <= rule.getCeiling()) {
                    rt = rule;
                    break;
                }
            } else if (rule.getType().equalsIgnoreCase("<_<")) {
                if (dataEntry > rule.getFloor() && dataEntry < rule.getCeiling()) {
                    rt = rule;
                    break;
                }
            } else if (rule.getType().equalsIgnoreCase("<_>=")) {
                // Matches values below floor, or at or above ceiling.
                if (dataEntry < rule.getFloor() || dataEntry >= rule.getCeiling()) {
                    rt = rule;
                    break;
                }
            } else if (rule.getType().equalsIgnoreCase("<=_<")) {
                if (dataEntry >= rule.getFloor() && dataEntry < rule.getCeiling()) {
                    rt = rule;
                    break;
                }
            } else {
                // Reached only for an unknown operator, which skips that entry. Every match breaks
                // out of the loop, so rt is still the default entry here and this only restates
                // System Error.
                rt.setStatus("System Error");
            }
        }
        this.resultV3 = rt;

    }

    public rangeValidationRule getResult() {
        return result;
    }

    public rangeValidationRuleV3 getResultV3() {
        return resultV3;
    }

    public class rangeValidationRule {

        private String type;
        private double value;

        public rangeValidationRule() {
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

    };

    /**
     * One V3 range as rangeValidationV3 sees it: type holds the comparison operator, and status
     * holds the status code that callers read through getResultV3.
     */
    public class rangeValidationRuleV3 {

        private String type;
        private double floor;
        private double ceiling;
        private String status;

        public rangeValidationRuleV3() {
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public double getFloor() {
            return floor;
        }

        public void setFloor(double floor) {
            this.floor = floor;
        }

        public double getCeiling() {
            return ceiling;
        }

        public void setCeiling(double ceiling) {
            this.ceiling = ceiling;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }


    }

}
