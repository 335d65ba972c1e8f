/*
 * Converts RangeValidationRuleV3.Rule objects to and from JSON objects for a JsonMapper. Field
 * names are not spelled out here. write asks the FieldNameWriter to emit the name stored at a
 * numeric index. read asks the FieldNameReader for the index of each incoming name and then
 * switches on it. String fields are handled directly on the stream, while the numeric bounds, the
 * Integer id and the range list go through adapters obtained from the mapper. A JSON null in place
 * of the whole object maps to a null rule, and a null rule is written as a JSON null.
 */
package o;

import java.io.IOException;
import java.util.List;

import sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.Validation.RangeValidation.RangeValidationRuleV3;

public final class RuleV3TypeAdapter extends BaseTypeAdapter implements OptimizedTypeAdapter {
    private JsonMapper mapper;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public RuleV3TypeAdapter(JsonMapper jsonMapper, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.mapper = jsonMapper;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    /**
     * Output order follows the statements below: ceiling, floor, ageGroup, gender, iD, range,
     * type, version, each preceded by the name the FieldNameWriter holds for its index.
     */
    @Override
    public final void write(JsonOutput writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        RangeValidationRuleV3.Rule rule = (RangeValidationRuleV3.Rule) obj;
        JsonMapper jsonMapper = this.mapper;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        writer.beginObject();
        fieldNameWriter.writeName(writer, 7);
        // The double fields are boxed into d and written by the adapter that AdapterLookup picks
        // for the primitive double type and the value.
        Class cls = Double.TYPE;
        Double d = rule.acceptableCeiling;
        AdapterLookup.forValue(jsonMapper, cls, d).write(writer, d);
        fieldNameWriter.writeName(writer, 29);
        cls = Double.TYPE;
        d = rule.acceptableFloor;
        AdapterLookup.forValue(jsonMapper, cls, d).write(writer, d);
        // The rule is never the same object as its field, so each field below is written even when null
        if ((Object) rule != rule.ageGroup) {
            fieldNameWriter.writeName(writer, 88);
            writer.value(rule.ageGroup);
        }
        if ((Object) rule != rule.gender) {
            fieldNameWriter.writeName(writer, 83);
            writer.value(rule.gender);
        }
        if ((Object) rule != rule.iD) {
            fieldNameWriter.writeName(writer, 71);
            cls = Integer.class;
            Integer num = rule.iD;
            AdapterLookup.forValue(jsonMapper, cls, num).write(writer, num);
        }
        if ((Object) rule != rule.range) {
            fieldNameWriter.writeName(writer, 75);
            // RangeListType serves as the type key for the adapter that writes the range list;
            // read looks up the list adapter with the same key.
            RangeListType rangeListType = new RangeListType();
            List list = rule.range;
            AdapterLookup.forValue(jsonMapper, rangeListType, list).write(writer, list);
        }
        if ((Object) rule != rule.type) {
            fieldNameWriter.writeName(writer, 19);
            writer.value(rule.type);
        }
        if ((Object) rule != rule.version) {
            fieldNameWriter.writeName(writer, 34);
            writer.value(rule.version);
        }
        writer.endObject();
    }

    /**
     * Each case ends either with continue after reading a value, or with break, which falls
     * through to nextNull so a JSON null is consumed before the next name. Unknown indexes are
     * skipped with skipValue, so extra members are ignored. Example: a null at index 85 sets
     * gender to null and consumes the null. A null at index 36 or 58 leaves that bound unchanged.
     */
    @Override
    public final Object read(JsonInput reader) throws IOException {
        if (reader.peek() == JsonTokenType.NULL) {
            reader.skipValue();
            return null;
        }
        RangeValidationRuleV3.Rule rule = new RangeValidationRuleV3.Rule();
        JsonMapper jsonMapper = this.mapper;
        FieldNameReader fieldNameReader = this.nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = fieldNameReader.read(reader);
            // isNull is taken once per member, before the switch, and each case uses it to choose
            // between reading the value and the null path.
            boolean isNull = true;
            if (reader.peek() != JsonTokenType.NULL) {
                isNull = false;
            }
            // Read indexes map to fields as 3 ageGroup, 29 iD, 30 type, 36 acceptableCeiling, 54
            // range, 58 acceptableFloor, 61 version and 85 gender.
            switch (fieldIndex) {
                case 3:
                    if (isNull) {
                        rule.ageGroup = null;
                        break;
                    } else {
                        // String fields also accept a JSON boolean, stored as "true" or "false";
                        // other tokens go through nextString.
                        rule.ageGroup = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                case 29:
                    if (isNull) {
                        rule.iD = null;
                        break;
                    } else {
                        rule.iD = (Integer) jsonMapper.getAdapter(TypeKey.get(Integer.class)).read(reader);
                        continue;
                    }
                case 30:
                    if (isNull) {
                        rule.type = null;
                        break;
                    } else {
                        rule.type = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                case 36:
                    if (!isNull) {
                        // The value is read through the Double adapter and unboxed into the
                        // primitive field, which has no null to store, so a null token takes the
                        // break path instead.
                        rule.acceptableCeiling = ((Double) jsonMapper.getAdapter(TypeKey.get(Double.class)).read(reader)).doubleValue();
                        continue;
                    }
                    break;
                case 54:
                    if (isNull) {
                        rule.range = null;
                        break;
                    } else {
                        rule.range = (List) jsonMapper.getAdapter(new RangeListType()).read(reader);
                        continue;
                    }
                case 58:
                    if (!isNull) {
                        rule.acceptableFloor = ((Double) jsonMapper.getAdapter(TypeKey.get(Double.class)).read(reader)).doubleValue();
                        continue;
                    }
                    break;
                case 61:
                    if (isNull) {
                        rule.version = null;
                        break;
                    } else {
                        rule.version = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                case 85:
                    if (isNull) {
                        rule.gender = null;
                        break;
                    } else {
                        rule.gender = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                default:
                    reader.skipValue();
                    continue;
            }
            // Consumes the null value of the field
            reader.nextNull();
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // enclosing parse.
        reader.endObject();
        return rule;
    }
}
