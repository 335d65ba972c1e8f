/*
 * Converts RangeValidationRuleV2 to and from JSON through its single rule field. read walks the
 * object's properties, turns each name into an int id with the NameSelector and keeps only the
 * matching id. write emits that field's name through the FieldNameWriter. In both directions the
 * Rule value itself is handled by an adapter obtained from the AdapterProvider, so the nested rule
 * format is defined there.
 */
package o;

import java.io.IOException;

import sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.Validation.RangeValidation.RangeValidationRuleV2;

public final class RangeValidationRuleV2TypeAdapter extends TypeAdapter implements TypeAdapterFactory {
    private AdapterProvider provider;
    private NameSelector selector;
    private FieldNameWriter fieldWriter;

    public RangeValidationRuleV2TypeAdapter(AdapterProvider adapterProvider, NameSelector nameSelector, FieldNameWriter fieldNameWriter) {
        super();
        this.provider = adapterProvider;
        this.selector = nameSelector;
        this.fieldWriter = fieldNameWriter;
    }

    @Override
    public final Object read(JsonIn jsonIn) throws IOException {
        // A top-level JSON null is consumed so the reader stays in step, and it yields null
        // instead of an empty object.
        if (jsonIn.peek() == JsonToken.NULL) {
            jsonIn.skipValue();
            return null;
        }
        RangeValidationRuleV2 result = new RangeValidationRuleV2();
        AdapterProvider adapterProvider = this.provider;
        NameSelector nameSelector = this.selector;
        jsonIn.beginObject();
        while (jsonIn.hasNext()) {
            // The selector consumes the property name and reduces it to an int id for the switch
            // below.
            int name = nameSelector.read(jsonIn);
            // Peeking before the switch lets a JSON null be consumed with nextNull instead of
            // being handed to the Rule adapter.
            boolean notNull = jsonIn.peek() != JsonToken.NULL;
            switch (name) {
                case 50:
                    if (!notNull) {
                        result.rule = null;
                        jsonIn.nextNull();
                        break;
                    } else {
                        // Both continue and break go on to the next loop pass, since nothing
                        // follows the switch inside the loop.
                        result.rule = (RangeValidationRuleV2.Rule) adapterProvider.getAdapter(TypeToken.get(RangeValidationRuleV2.Rule.class)).read(jsonIn);
                        continue;
                    }
                default:
                    // Unknown properties are skipped whole, nested values included, so extra input
                    // fields do not break parsing.
                    jsonIn.skipValue();
                    break;
            }
        }
        // Closes the object opened above; every property has already been consumed by the loop.
        jsonIn.endObject();
        return result;
    }

    @Override
    public final void write(JsonOut jsonOut, Object value) throws IOException {
        // A null value is written as JSON null rather than as an empty object.
        if (value == null) {
            jsonOut.nullValue();
            return;
        }
        RangeValidationRuleV2 rangeValidationRuleV2 = (RangeValidationRuleV2) value;
        AdapterProvider adapterProvider = this.provider;
        FieldNameWriter fieldNameWriter = this.fieldWriter;
        jsonOut.beginObject();
        if ((Object) rangeValidationRuleV2 != rangeValidationRuleV2.rule) {
            fieldNameWriter.writeName(jsonOut, 77);
            RangeValidationRuleV2.Rule rule = rangeValidationRuleV2.rule;
            // TypeAdapters.adapterFor is given the provider, the declared Rule type and the
            // runtime value to choose the adapter that writes it.
            TypeAdapters.adapterFor(adapterProvider, RangeValidationRuleV2.Rule.class, rule).write(jsonOut, rule);
        }
        jsonOut.endObject();
    }
}
