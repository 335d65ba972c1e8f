/*
 * Converts RangeValidationRule objects to and from JSON through streaming input and output.
 * write() emits each of the three fields under a name picked by a numeric index passed to the
 * field writer, and hands each value to an adapter looked up for it. read() maps each name token
 * from the index reader to one field and skips anything it does not recognize. Writing and reading
 * use different numbers for the same field.
 */
package app;

import java.io.IOException;

import sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.Validation.RangeValidation.RangeValidationRule;

public final class RangeValidationRuleAdapter extends ValueAdapter implements GeneratedAdapter {
    private JsonMapper gson;
    private FieldNameIndex tokenReader;
    private FieldNameWriter fieldWriter;

    public RangeValidationRuleAdapter(JsonMapper gson, FieldNameIndex tokenReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.tokenReader = tokenReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        // A null rule is written as JSON null, not as an empty object.
        if (value == null) {
            out.writeNull();
            return;
        }
        RangeValidationRule rule = (RangeValidationRule) value;
        JsonMapper gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        out.openObject();
        // always true: a rule is never the same object as one of its fields
        if (rule != (Object) rule.errorHigher) {
            fieldWriter.writeName(out, 27);
            Integer errorHigher = rule.errorHigher;
            // The name is written even when the field is null; the adapter found for the value
            // decides what appears after it.
            AdapterLookup.forValue(gson, Integer.class, errorHigher).write(out, errorHigher);
        }
        if (rule != (Object) rule.errorLower) {
            fieldWriter.writeName(out, 38);
            Integer errorLower = rule.errorLower;
            AdapterLookup.forValue(gson, Integer.class, errorLower).write(out, errorLower);
        }
        if (rule != (Object) rule.range) {
            fieldWriter.writeName(out, 75);
            RangeValidationRule.Range range = rule.range;
            AdapterLookup.forValue(gson, RangeValidationRule.Range.class, range).write(out, range);
        }
        out.closeObject();
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        // A null token yields null rather than a rule with empty fields.
        if (reader.peek() == TokenKind.NULL) {
            reader.skipValue();
            return null;
        }
        // Fields missing from the JSON keep whatever the no-argument constructor gives them.
        RangeValidationRule instance = new RangeValidationRule();
        JsonMapper gson = this.gson;
        FieldNameIndex tokenReader = this.tokenReader;
        reader.openObject();
        while (reader.hasNext()) {
            int token = tokenReader.read(reader);
            // This is true when the next value is anything but null. Only then is a nested adapter
            // invoked; otherwise the null is consumed and the field is set to null.
            boolean startsAndEnds = reader.peek() != TokenKind.NULL;
            switch (token) {
                case 54:
                    if (startsAndEnds) {
                        instance.range = (RangeValidationRule.Range) gson.adapterFor(TypeKey.get(RangeValidationRule.Range.class)).read(reader);
                    } else {
                        instance.range = null;
                        reader.nextNull();
                    }
                    break;
                case 66:
                    if (startsAndEnds) {
                        instance.errorHigher = (Integer) gson.adapterFor(TypeKey.get(Integer.class)).read(reader);
                    } else {
                        instance.errorHigher = null;
                        reader.nextNull();
                    }
                    break;
                case 74:
                    if (startsAndEnds) {
                        instance.errorLower = (Integer) gson.adapterFor(TypeKey.get(Integer.class)).read(reader);
                    } else {
                        instance.errorLower = null;
                        reader.nextNull();
                    }
                    break;
                // The value under an unrecognized name is skipped so the loop stays aligned on the
                // next name.
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.closeObject();
        return instance;
    }
}
