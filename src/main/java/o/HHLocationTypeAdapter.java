/*
 * Converts HHLocation objects to and from JSON objects one token at a time. write emits the fields
 * in a fixed order, handing each key to the FieldNameEncoder as a numeric id and each value to the
 * JsonTokenWriter, except the float fields, which go through an adapter chosen by
 * RuntimeTypeAdapters. read starts from a new HHLocation, turns each key into an id with the
 * FieldNameDecoder, and dispatches on that id to assign one field, skipping any id it does not
 * match. Both directions check the mapper's fieldFilter.skipAll flag: when it is set, write
 * produces an empty object and read consumes every value without assigning anything. Between calls
 * the adapter keeps only the three collaborators passed to its constructor.
 */
package o;

import java.io.IOException;

import com.google.gson.JsonSyntaxException;

import sg.gov.jallelin.healthhub.directory.models.HHLocation;

/**
 * Serialises one concrete type, HHLocation; write casts its argument to that type, so passing any
 * other non-null object fails with a ClassCastException.
 */
public final class HHLocationTypeAdapter extends JsonTypeAdapter implements GeneratedAdapter {
    /**
     * Supplies the fieldFilter flag checked before every field in both directions, and the Float
     * and Boolean adapters that read uses.
     */
    private JsonMapper mapper;
    /**
     * Writes each key from the numeric id given at the call site, so the id passed to writeName
     * alone decides the key that appears in the output.
     */
    private FieldNameEncoder nameEncoder;
    /**
     * Consumes a key from the reader and returns the id that read's switch dispatches on.
     */
    private FieldNameDecoder nameDecoder;

    /**
     * The decoder comes before the encoder in the parameter list, which is the reverse of the
     * field order, so callers must pass them in this order.
     */
    public HHLocationTypeAdapter(JsonMapper mapper, FieldNameDecoder nameDecoder, FieldNameEncoder nameEncoder) {
        this.mapper = mapper;
        this.nameDecoder = nameDecoder;
        this.nameEncoder = nameEncoder;
    }

    /**
     * The output is always one JSON value: either null or an object whose keys follow the fixed
     * order below.
     */
    @Override
    public final void write(JsonTokenWriter writer, Object object) throws IOException {
        // A null HHLocation becomes a JSON null instead of an empty object, and write returns
        // early without touching the encoder.
        if (object == null) {
            writer.nullValue();
            return;
        }
        HHLocation location = (HHLocation) object;
        // Copies the collaborators into locals once, and every field block below reads them from
        // these locals.
        JsonMapper mapper = this.mapper;
        FieldNameEncoder nameEncoder = this.nameEncoder;
        // If skipAll is set, every guard below is false, so the result is an empty object {} with
        // no keys.
        writer.beginObject();
        // a field that holds the object itself is not written
        if (!(location == (Object) location.Block || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 20);
            writer.value(location.Block);
        }
        if (!(location == (Object) location.BuildingName || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 89);
            writer.value(location.BuildingName);
        }
        if (!(location == (Object) location.CategoryDescription || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 33);
            writer.value(location.CategoryDescription);
        }
        // CategoryId is a primitive int and has no self-reference check; it is boxed with
        // Integer.valueOf so the writer receives a number, and a value of 0 is still written.
        if (!mapper.fieldFilter.skipAll) {
            nameEncoder.writeName(writer, 73);
            writer.value(Integer.valueOf(location.CategoryId));
        }
        if (!(location == (Object) location.CategoryName || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 45);
            writer.value(location.CategoryName);
        }
        if (!(location == (Object) location.DentalServices || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 12);
            writer.value(location.DentalServices);
        }
        if (!(location == (Object) location.Description || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 85);
            writer.value(location.Description);
        }
        // Distance is written through an adapter looked up for its declared type, Float.TYPE, and
        // its boxed runtime value, rather than through writer.value directly.
        if (!mapper.fieldFilter.skipAll) {
            nameEncoder.writeName(writer, 37);
            // Float.TYPE is the primitive float class, not Float.class, so the lookup is keyed on
            // the primitive type.
            Class cls = Float.TYPE;
            Float f = location.Distance;
            RuntimeTypeAdapters.resolve(mapper, cls, f).write(writer, f);
        }
        if (!(location == (Object) location.Email || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 63);
            writer.value(location.Email);
        }
        if (!(location == (Object) location.FaxNumber || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 3);
            writer.value(location.FaxNumber);
        }
        if (!(location == (Object) location.FloorNumber || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 78);
            writer.value(location.FloorNumber);
        }
        if (!(location == (Object) location.GenDentalStatus || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 92);
            writer.value(location.GenDentalStatus);
        }
        if (!(location == (Object) location.GenMedicalStatus || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 11);
            writer.value(location.GenMedicalStatus);
        }
        // IsDeleted is a Boolean object, so when it holds null the writer is given null as its
        // value.
        if (!(location == (Object) location.IsDeleted || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 60);
            writer.value(location.IsDeleted);
        }
        if (!mapper.fieldFilter.skipAll) {
            nameEncoder.writeName(writer, 55);
            Class cls = Float.TYPE;
            Float f = location.Latitude;
            RuntimeTypeAdapters.resolve(mapper, cls, f).write(writer, f);
        }
        if (!(location == (Object) location.LicenseType || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 10);
            writer.value(location.LicenseType);
        }
        // LocationId is written like CategoryId: it is always present unless skipAll is set,
        // because an int can never be null.
        if (!mapper.fieldFilter.skipAll) {
            nameEncoder.writeName(writer, 64);
            writer.value(Integer.valueOf(location.LocationId));
        }
        if (!(location == (Object) location.LocationTypes || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 94);
            writer.value(location.LocationTypes);
        }
        // Longitude follows the same adapter path as Distance and Latitude, so whatever the
        // resolved adapter writes for a float is used for all three coordinates.
        if (!mapper.fieldFilter.skipAll) {
            nameEncoder.writeName(writer, 84);
            Class cls = Float.TYPE;
            Float f = location.Longitude;
            RuntimeTypeAdapters.resolve(mapper, cls, f).write(writer, f);
        }
        if (!(location == (Object) location.Name || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 59);
            writer.value(location.Name);
        }
        if (!(location == (Object) location.Open24H || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 17);
            writer.value(location.Open24H);
        }
        if (!(location == (Object) location.OperatingHour || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 61);
            writer.value(location.OperatingHour);
        }
        if (!(location == (Object) location.OtherServices || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 14);
            writer.value(location.OtherServices);
        }
        if (!(location == (Object) location.PostalCode || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 52);
            writer.value(location.PostalCode);
        }
        if (!(location == (Object) location.Programs || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 87);
            writer.value(location.Programs);
        }
        if (!(location == (Object) location.Region || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 82);
            writer.value(location.Region);
        }
        if (!(location == (Object) location.SpcDentalStatus || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 80);
            writer.value(location.SpcDentalStatus);
        }
        if (!(location == (Object) location.SpcDentals || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 4);
            writer.value(location.SpcDentals);
        }
        if (!(location == (Object) location.SpcMedicalStatus || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 50);
            writer.value(location.SpcMedicalStatus);
        }
        if (!(location == (Object) location.SpcMedicals || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 43);
            writer.value(location.SpcMedicals);
        }
        if (!(location == (Object) location.SpcServices || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 70);
            writer.value(location.SpcServices);
        }
        if (!(location == (Object) location.StreetName || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 35);
            writer.value(location.StreetName);
        }
        if (!(location == (Object) location.TelephoneNumber || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 46);
            writer.value(location.TelephoneNumber);
        }
        if (!(location == (Object) location.UnitNumber || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 24);
            writer.value(location.UnitNumber);
        }
        if (!(location == (Object) location.Website || mapper.fieldFilter.skipAll)) {
            nameEncoder.writeName(writer, 16);
            writer.value(location.Website);
        }
        // The object is closed after the last field, Website; a new field added here must go
        // before this line to land inside the object.
        writer.endObject();
    }

    /**
     * Returns null for a JSON null, and otherwise an HHLocation with only the fields present in
     * the input assigned; missing keys keep what the HHLocation constructor set.
     */
    @Override
    public final Object read(JsonTokenReader reader) throws IOException {
        // A top-level null is consumed with skipValue, so the reader is past the token when null
        // is returned.
        if (reader.peek() == JsonTokenType.NULL) {
            reader.skipValue();
            return null;
        }
        // The object is created before any key is read, so an empty input object {} still yields a
        // non-null HHLocation.
        HHLocation location = new HHLocation();
        JsonMapper mapper = this.mapper;
        FieldNameDecoder nameDecoder = this.nameDecoder;
        reader.beginObject();
        while (true) {
            int fieldId;
            boolean hasValue;
            // Each pass handles exactly one key and its value; the loop ends when the object has
            // no more members.
            if (reader.hasNext()) {
                // field names arrive as numeric ids; unknown ids are skipped
                fieldId = nameDecoder.read(reader);
                // hasValue is taken before any value is consumed, so later calls to peek in the
                // same branch see the same token.
                hasValue = reader.peek() != JsonTokenType.NULL;
                // When skipAll is set, the whole switch is bypassed and the value is dropped at
                // the skipValue below, so every key is read but none is stored.
                if (!mapper.fieldFilter.skipAll) {
                    // The switches nested through their default branches act as a single lookup:
                    // an id goes to the first group that lists it, and only an id absent from
                    // every group reaches the innermost default.
                    switch (fieldId) {
                        case 0:
                            if (hasValue) {
                                // String fields also accept a JSON boolean: for example, id 0 with
                                // the value true sets FaxNumber to the text "true". Any other
                                // token is read with nextString. The continue skips the nextNull
                                // call after the switch, because the value is already consumed.
                                location.FaxNumber = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                continue;
                            }
                            // On a JSON null the field is cleared, and the break leads to
                            // nextNull, which consumes the null token that is still waiting in the
                            // reader.
                            location.FaxNumber = null;
                            break;
                        // LocationId is read as an int; on a JSON null nothing is assigned, so the
                        // field keeps its earlier value.
                        case 7:
                            if (hasValue) {
                                // A NumberFormatException from nextInt is rethrown as Gson's
                                // JsonSyntaxException, so a value that is not an int fails the
                                // whole read with a syntax error instead of being skipped.
                                try {
                                    location.LocationId = reader.nextInt();
                                    continue;
                                } catch (NumberFormatException e) {
                                    throw new JsonSyntaxException(e);
                                }
                            }
                            // Reached only when the value is null; the break sends control to
                            // nextNull so the null token is consumed without changing the int
                            // field.
                            break;
                        case 8:
                            if (hasValue) {
                                location.DentalServices = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                continue;
                            }
                            location.DentalServices = null;
                            break;
                        case 9:
                            if (hasValue) {
                                location.FloorNumber = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                continue;
                            }
                            location.FloorNumber = null;
                            break;
                        case 37:
                            if (hasValue) {
                                location.LicenseType = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                continue;
                            }
                            location.LicenseType = null;
                            break;
                        case 38:
                            if (hasValue) {
                                location.GenDentalStatus = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                continue;
                            }
                            location.GenDentalStatus = null;
                            break;
                        case 41:
                            if (hasValue) {
                                location.UnitNumber = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                continue;
                            }
                            location.UnitNumber = null;
                            break;
                        case 42:
                            if (hasValue) {
                                location.Programs = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                continue;
                            }
                            location.Programs = null;
                            break;
                        case 44:
                            if (hasValue) {
                                location.SpcDentalStatus = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                continue;
                            }
                            location.SpcDentalStatus = null;
                            break;
                        case 45:
                            if (hasValue) {
                                location.LocationTypes = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                continue;
                            }
                            location.LocationTypes = null;
                            break;
                        case 64:
                            if (hasValue) {
                                location.OtherServices = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                continue;
                            }
                            location.OtherServices = null;
                            break;
                        case 65:
                            if (hasValue) {
                                location.SpcMedicalStatus = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                continue;
                            }
                            location.SpcMedicalStatus = null;
                            break;
                        default:
                            // The second group maps further ids to string fields and to
                            // CategoryId; an id not listed here moves on to the next group.
                            switch (fieldId) {
                                case 15:
                                    if (hasValue) {
                                        location.BuildingName = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                        continue;
                                    }
                                    location.BuildingName = null;
                                    break;
                                case 17:
                                    if (hasValue) {
                                        location.Name = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                        continue;
                                    }
                                    location.Name = null;
                                    break;
                                case 19:
                                    if (hasValue) {
                                        location.TelephoneNumber = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                        continue;
                                    }
                                    location.TelephoneNumber = null;
                                    break;
                                case 49:
                                    if (hasValue) {
                                        location.OperatingHour = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                        continue;
                                    }
                                    location.OperatingHour = null;
                                    break;
                                case 55:
                                    if (hasValue) {
                                        location.Description = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                        continue;
                                    }
                                    location.Description = null;
                                    break;
                                case 59:
                                    if (hasValue) {
                                        location.Website = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                        continue;
                                    }
                                    location.Website = null;
                                    break;
                                case 67:
                                    if (hasValue) {
                                        location.CategoryDescription = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                        continue;
                                    }
                                    location.CategoryDescription = null;
                                    break;
                                case 71:
                                    if (hasValue) {
                                        location.Email = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                        continue;
                                    }
                                    location.Email = null;
                                    break;
                                case 87:
                                    if (hasValue) {
                                        location.Open24H = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                        continue;
                                    }
                                    location.Open24H = null;
                                    break;
                                case 89:
                                    if (hasValue) {
                                        location.SpcMedicals = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                        continue;
                                    }
                                    location.SpcMedicals = null;
                                    break;
                                // CategoryId uses the same int handling as LocationId: bad numbers
                                // raise JsonSyntaxException, and null leaves the field unchanged.
                                case 93:
                                    if (hasValue) {
                                        try {
                                            location.CategoryId = reader.nextInt();
                                            continue;
                                        } catch (NumberFormatException e2) {
                                            throw new JsonSyntaxException(e2);
                                        }
                                    }
                                    break;
                                default:
                                    switch (fieldId) {
                                        // The third group holds the float fields Latitude and
                                        // Distance alongside three string fields.
                                        case 21:
                                            if (hasValue) {
                                                // The float is read by the mapper's adapter for
                                                // Float.class and then unboxed into the primitive
                                                // field; on a null value the case breaks and the
                                                // field keeps its earlier value.
                                                location.Latitude = ((Float) mapper.getAdapter(TypeKey.get(Float.class)).read(reader)).floatValue();
                                                continue;
                                            }
                                            break;
                                        case 22:
                                            if (hasValue) {
                                                location.CategoryName = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                                continue;
                                            }
                                            location.CategoryName = null;
                                            break;
                                        case 23:
                                            if (hasValue) {
                                                location.StreetName = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                                continue;
                                            }
                                            location.StreetName = null;
                                            break;
                                        case 24:
                                            if (hasValue) {
                                                location.Region = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                                continue;
                                            }
                                            location.Region = null;
                                            break;
                                        case 25:
                                            if (hasValue) {
                                                location.Distance = ((Float) mapper.getAdapter(TypeKey.get(Float.class)).read(reader)).floatValue();
                                                continue;
                                            }
                                            break;
                                        default:
                                            switch (fieldId) {
                                                // The fourth group maps IsDeleted, Block and
                                                // SpcServices.
                                                case 31:
                                                    if (hasValue) {
                                                        // IsDeleted is read through the mapper's Boolean
                                                        // adapter instead of nextBoolean, so any input
                                                        // conversion that adapter performs applies here, and
                                                        // the boxed result is stored without unboxing.
                                                        location.IsDeleted = (Boolean) mapper.getAdapter(TypeKey.get(Boolean.class)).read(reader);
                                                        continue;
                                                    }
                                                    // Unlike the float and int fields, IsDeleted is a
                                                    // Boolean object, so a JSON null explicitly sets it
                                                    // to null.
                                                    location.IsDeleted = null;
                                                    break;
                                                case 32:
                                                    if (hasValue) {
                                                        location.Block = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                                        continue;
                                                    }
                                                    location.Block = null;
                                                    break;
                                                case 33:
                                                    if (hasValue) {
                                                        location.SpcServices = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                                        continue;
                                                    }
                                                    location.SpcServices = null;
                                                    break;
                                                default:
                                                    // The last group; any id not matched here or in the
                                                    // groups above falls to the default branch below.
                                                    switch (fieldId) {
                                                        case 78:
                                                            if (hasValue) {
                                                                location.SpcDentals = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                                                continue;
                                                            }
                                                            location.SpcDentals = null;
                                                            break;
                                                        case 79:
                                                            if (hasValue) {
                                                                // Longitude is read like Latitude and Distance,
                                                                // through the Float adapter and then unboxed.
                                                                location.Longitude = ((Float) mapper.getAdapter(TypeKey.get(Float.class)).read(reader)).floatValue();
                                                                continue;
                                                            }
                                                            break;
                                                        case 80:
                                                            if (hasValue) {
                                                                location.GenMedicalStatus = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                                                continue;
                                                            }
                                                            location.GenMedicalStatus = null;
                                                            break;
                                                        case 81:
                                                            if (hasValue) {
                                                                location.PostalCode = reader.peek() == JsonTokenType.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                                                                continue;
                                                            }
                                                            location.PostalCode = null;
                                                            break;
                                                        // An unmatched id is allowed: its value, of any
                                                        // shape including a nested object or array, is
                                                        // skipped whole, and the loop moves on to the next
                                                        // key.
                                                        default:
                                                            reader.skipValue();
                                                            continue;
                                                    }
                                            }
                                    }
                            }
                    }
                    // Reached only through a break, which every matched case takes when its value
                    // is null; this consumes that null token so the next hasNext call sees the
                    // following key or the end of the object.
                    reader.nextNull();
                    continue;
                }
                // Reached only when skipAll is set; the value of every key is discarded here.
                reader.skipValue();
            } else {
                // No members remain, so the loop exits and the closing brace is consumed next.
                break;
            }
        }
        // endObject is called only after hasNext returns false, so the reader is positioned right
        // after this object when the populated HHLocation is returned.
        reader.endObject();
        return location;
    }
}
