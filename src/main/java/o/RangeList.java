/*
 * Gson TypeToken subclass that captures the generic type List of RangeValidationRuleV3.Range.
 */
package o;

import java.util.List;

import sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.Validation.RangeValidation.RangeValidationRuleV3;

public final class RangeList extends com.google.gson.reflect.TypeToken<List<RangeValidationRuleV3.Range>> {
}
