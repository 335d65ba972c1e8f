/*
 * Grades numbers against a V3 rule set given as JSON. A fresh RangeValidator takes the JSON and
 * the value in injectRuleSetV3, and getResultV3 gives the status of the matching range, or "System
 * Error" when none matches. Each range's operator sets whether each end counts: "<" leaves the end
 * out and "<=" includes it. Malformed rule sets are checked as well: an unknown operator and a
 * missing Range array.
 */
package sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.Validation.RangeValidation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The V3 range rules that grade a growth entry: bounds, operators, order, bad rule sets. */
public class RangeValidatorTest {

    /**
     * The "<_>" Error range matches values strictly below 15 or strictly above 126, so 10 and 130
     * grade as Error. The other three ranges split 15..126 at the acceptable bounds 46 and 93.
     */
    private static final String RULE = "{\"Rule\":{\"ID\":1,\"Type\":\"HEIGHT\",\"Gender\":\"MALE\","
            + "\"AgeGroup\":\"M_0_24\",\"AcceptableFloor\":46,\"AcceptableCeiling\":93,\"Range\":["
            + "{\"Floor\":15,\"Operator\":\"<_>\",\"Ceiling\":126,\"StatusCode\":\"Error\"},"
            + "{\"Floor\":46,\"Operator\":\"<=_<=\",\"Ceiling\":93,\"StatusCode\":\"Acceptable\"},"
            + "{\"Floor\":15,\"Operator\":\"<=_<\",\"Ceiling\":46,\"StatusCode\":\"LowerWarning\"},"
            + "{\"Floor\":93,\"Operator\":\"<_<\",\"Ceiling\":126,\"StatusCode\":\"HigherWarning\"}]}}";

    /**
     * A new validator for each value keeps one grade from depending on an earlier one.
     */
    private static String grade(String json, double value) {
        RangeValidator validator = new RangeValidator();
        validator.injectRuleSetV3(json, value);
        return validator.getResultV3().getStatus();
    }

    @Test
    public void gradesAValueByTheFirstMatchingRange() {
        assertEquals("Error", grade(RULE, 10));
        assertEquals("Error", grade(RULE, 130));
        // 46 is the excluded ceiling of LowerWarning ("<=_<") and the included floor of
        // Acceptable.
        assertEquals("Acceptable", grade(RULE, 46));
        assertEquals("Acceptable", grade(RULE, 93));
        // 15 is not below 15, so Error does not match, while the "<=_<" LowerWarning range
        // includes its floor.
        assertEquals("LowerWarning", grade(RULE, 15));
        assertEquals("HigherWarning", grade(RULE, 100));
        // 126 is in no range: "<_<" leaves out its ceiling and "<_>" needs a value above it.
        assertEquals("System Error", grade(RULE, 126));

        RangeValidator validator = new RangeValidator();
        validator.injectRuleSetV3(RULE, 60);
        // These bounds come from AcceptableFloor and AcceptableCeiling in the JSON, not from the
        // ranges.
        assertEquals(46.0, validator.getAcceptableFloor(), 0);
        assertEquals(93.0, validator.getAcceptableCeiling(), 0);
    }

    @Test
    public void anUnknownOperatorLeavesSystemError() {
        // 60 lies only in the Acceptable range. Once that range's operator is unrecognised, no
        // range matches and the default status remains.
        assertEquals("System Error", grade(RULE.replace("<=_<=", "between"), 60));
    }

    @Test(expected = NullPointerException.class)
    public void aRuleSetWithoutRangesThrows() {
        // The JSON has no Range array, and grading it throws NullPointerException.
        grade("{\"Rule\":{\"ID\":1,\"AcceptableFloor\":1,\"AcceptableCeiling\":2}}", 1);
    }
}
