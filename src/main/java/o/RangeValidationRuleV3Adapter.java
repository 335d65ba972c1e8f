/*
 * Converts RangeValidationRuleV3 to and from a JSON object with one field, rule. The rule value is
 * handed to an adapter for RangeValidationRuleV3.Rule. Field names are written and read through
 * the FieldNameWriter and FieldNameReader by numeric index.
 */
package o;

import java.io.IOException;

import sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.Validation.RangeValidation.RangeValidationRuleV3;

public final class RangeValidationRuleV3Adapter extends JsonTypeAdapter implements GeneratedAdapter {
    private JsonMapper factory;
    private FieldNameReader tokenReader;
    private FieldNameWriter tokenWriter;

    public RangeValidationRuleV3Adapter(JsonMapper mapper, FieldNameReader reader, FieldNameWriter writer) {
        this.factory = mapper;
        this.tokenReader = reader;
        this.tokenWriter = writer;
    }

    @Override
    public final void write(JsonTokenWriter writer, Object value) throws IOException {
        // A null object is written as JSON null, not as an empty object.
        if (value == null) {
            writer.nullValue();
        } else {
            RangeValidationRuleV3 validation = (RangeValidationRuleV3)value;
            JsonMapper mapper = this.factory;
            FieldNameWriter names = this.tokenWriter;
            writer.beginObject();
            // This reference comparison is true unless rule refers to the object itself, so the
            // field is written even when rule is null.
            if ((Object) validation != validation.rule) {
                names.writeFieldName(writer, 77);
                Class<RangeValidationRuleV3.Rule> ruleType = RangeValidationRuleV3.Rule.class;
                RangeValidationRuleV3.Rule rule = validation.rule;
                // RuntimeAdapters.forValue gets the mapper, the declared Rule type and the value;
                // the adapter it returns writes the rule.
                RuntimeAdapters.forValue(mapper, ruleType, rule).write(writer, rule);
            }

            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonTokenReader reader) throws IOException {
        // A JSON null is consumed and yields null.
        if (reader.peek() == JsonTokenType.NULL) {
            reader.skipValue();
            return null;
        }
        RangeValidationRuleV3 validation = new RangeValidationRuleV3();
        JsonMapper mapper = this.factory;
        FieldNameReader names = this.tokenReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = names.readFieldIndex(reader);
            boolean hasValue = reader.peek() != JsonTokenType.NULL;
            // Only field index 50 is kept. Every other field has its value skipped, so unknown
            // fields do not stop parsing.
            if (fieldIndex != 50) {
                reader.skipValue();
                continue;
            }
            // A non-null value is read with the mapper's Rule adapter. An explicit null sets rule
            // to null and consumes the token.
            if (hasValue) {
                validation.rule = (RangeValidationRuleV3.Rule) mapper.getAdapter(TypeKey.get(RangeValidationRuleV3.Rule.class))
                        .read(reader);
                continue;
            }
            validation.rule = null;
            reader.nextNull();
        }
        reader.endObject();
        return validation;
    }
}
