/*
 * Converts a LocationCode to a JSON object and back in the style of a Gson type adapter. write
 * emits six fields, choosing each name through the JsonFieldWriter by table index; read turns
 * every incoming name into an index with the JsonFieldReader and fills a fresh LocationCode
 * through a switch. Both consult the JsonMapper's exclusion flag for each field, and read gets
 * Boolean values through the mapper's adapter lookup.
 */
package o;

import java.io.IOException;

import sg.gov.jallelin.healthhub.directory.models.LocationCode;

public final class LocationCodeTypeAdapter extends JsonTypeAdapter implements GeneratedTypeAdapter {
    /**
     * Supplies the exclusion flag checked on every field and the Boolean adapter that read uses.
     */
    private JsonMapper context;
    /**
     * Turns each incoming field name into the index the read switch matches on.
     */
    private JsonFieldReader tokenReader;
    /**
     * Writes a field name given its index in the table.
     */
    private JsonFieldWriter fieldWriter;

    public LocationCodeTypeAdapter(JsonMapper context, JsonFieldReader tokenReader, JsonFieldWriter fieldWriter) {
        this.context = context;
        this.tokenReader = tokenReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonOutput ignore, Object LocationCodeIgnore) throws IOException {
        // A null object is written as JSON null instead of an empty object.
        if (LocationCodeIgnore == null) {
            ignore.nullValue();
            return;
        }

        LocationCode inValue = (LocationCode) LocationCodeIgnore;

        JsonMapper localinstance = this.context;
        JsonFieldWriter localWriter = this.fieldWriter;
        ignore.beginObject();

        {
            {
                // Names are written by their index in the shared field-name table;
                // every field is left out while the mapper's exclusion flag is set.

                if ((Object) inValue != inValue.Category) {
                    if (!localinstance.exclusion.active) {
                        localWriter.writeName(ignore, 31);
                        ignore.stringValue(inValue.Category);
                    }
                }

                if ((Object) inValue != inValue.Code) {
                    if (!localinstance.exclusion.active) {
                        localWriter.writeName(ignore, 69);
                        ignore.stringValue(inValue.Code);
                    }
                }

                // IsForDisplay, LocationCodeId and Sequence have no outer comparison, so they are
                // written whenever the exclusion flag is clear.
                if (!localinstance.exclusion.active) {
                    localWriter.writeName(ignore, 36);
                    ignore.booleanValue(inValue.IsForDisplay);
                }

                if (!localinstance.exclusion.active) {
                    localWriter.writeName(ignore, 0);
                    ignore.numberValue(Integer.valueOf(inValue.LocationCodeId));
                }

                if (!localinstance.exclusion.active) {
                    localWriter.writeName(ignore, 23);
                    ignore.numberValue(Integer.valueOf(inValue.Sequence));
                }

                if ((Object) inValue != inValue.Value) {
                    if (!localinstance.exclusion.active) {
                        localWriter.writeName(ignore, 93);
                        ignore.stringValue(inValue.Value);
                    }
                }

            }
        }
        // endObject still closes the object when exclusion dropped every field, giving an empty
        // object.
        ignore.endObject();
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        // A JSON null is consumed and yields null instead of a LocationCode.
        if (reader.peek() == JsonTokenType.NULL) {
            reader.skipValue();
            return null;
        }

        // Fields missing from the input keep whatever LocationCode's no-argument constructor
        // leaves in them.
        LocationCode LocationCodeVar = new LocationCode();
        int LocationCodeintVariable;

        JsonMapper localinstance = this.context;

        {
            {
                JsonFieldReader localInttokenReader = this.tokenReader;
                reader.beginObject();

                while (reader.hasNext()) {
                    // field ids come from the shared field-name table
                    LocationCodeintVariable = localInttokenReader.nextFieldIndex(reader);

                    // Taken once per field so each case knows whether the value is JSON null; peek
                    // does not consume the token.
                    Boolean PeekObj = reader.peek() != JsonTokenType.NULL;

                    if (!localinstance.exclusion.active) {

                        switch (LocationCodeintVariable) {

                            // A null value is consumed but leaves IsForDisplay unchanged, whereas
                            // the string fields are reset to null.
                            case 1:// _IsForDisplay
                                if (PeekObj) {
                                    LocationCodeVar.IsForDisplay = (Boolean) localinstance.getAdapter(TypeDescriptor.get(Boolean.class)).read(reader);
                                } else {
                                    reader.nextNull();
                                }
                                break;
                            case 4:// _Code
                                if (PeekObj) {
                                    // A boolean token is stored as its text, so true becomes
                                    // "true"; other tokens are read with nextString.
                                    LocationCodeVar.Code = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                                } else {
                                    LocationCodeVar.Code = null;
                                    reader.nextNull();
                                }
                                break;
                            case 10:// _Category
                                if (PeekObj) {
                                    LocationCodeVar.Category = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                                } else {
                                    LocationCodeVar.Category = null;
                                    reader.nextNull();
                                }
                                break;
                            case 14:// _Sequence
                                if (PeekObj) {
                                    // A NumberFormatException from nextInt is rethrown as Gson's
                                    // JsonSyntaxException, so callers see one parse error type;
                                    // the break inside try leaves the switch once the value is
                                    // stored.
                                    try {
                                        LocationCodeVar.Sequence = reader.nextInt();
                                        break;
                                    } catch (NumberFormatException e) {
                                        throw new com.google.gson.JsonSyntaxException(e);
                                    }
                                } else {
                                    // JSON null leaves Sequence at its default, unlike the string
                                    // fields.
                                    reader.nextNull();
                                }
                                break;
                            case 70:// _Value
                                if (PeekObj) {
                                    LocationCodeVar.Value = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                                } else {
                                    LocationCodeVar.Value = null;
                                    reader.nextNull();
                                }
                                break;
                            case 88:// _LocationCodeId
                                if (PeekObj) {
                                    try {
                                        LocationCodeVar.LocationCodeId = reader.nextInt();
                                        break;
                                    } catch (NumberFormatException e) {
                                        throw new com.google.gson.JsonSyntaxException(e);
                                    }
                                } else {
                                    reader.nextNull();
                                }
                                break;

                            // Names with no case here are skipped, so extra fields in the input do
                            // not stop parsing.
                            default:
                                reader.skipValue();
                                break;
                        }
                    } else {
                        // The value is still consumed while excluded, so the reader stays
                        // positioned on the next name.
                        reader.skipValue();
                    }
                }

                // Every branch consumes exactly one value, which endObject needs in order to find
                // the closing brace.
                reader.endObject();

            }
        }


        return LocationCodeVar;
    }
}
