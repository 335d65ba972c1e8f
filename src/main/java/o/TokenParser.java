/*
 * Converts TokenResponse objects to and from JSON. write emits an object with accessToken, error
 * and idToken in that order, taking property names from the FieldNameTable by numeric id. read
 * walks an object's properties, asks the TokenReader for an int id for each name, and stores the
 * matching values as strings in a new TokenResponse. Both directions check the shared
 * AdapterContext, and when its options.excludeAll flag is set, they write or keep no fields.
 */
package o;

import java.io.IOException;

public final class TokenParser extends ValueAdapter implements GeneratedAdapter {
    private AdapterContext state;
    private TokenReader reader;
    private FieldNameTable delay;

    public TokenParser(AdapterContext state, TokenReader reader, FieldNameTable next) {
        super();

        this.state = state;
        this.reader = reader;
        this.delay = next;
    }

    @Override
    public final void write(JsonOutput writer, Object object) throws IOException {
        TokenResponse value;
        AdapterContext state;
        FieldNameTable next;
        // A null object is written as a JSON null, and no object is started.
        if (object == null) {
            writer.nullValue();
            return;
        }

        value = (TokenResponse) object;

        state = this.state;
        next = this.delay;
        writer.beginObject();

        // A TokenResponse is compared with a String here, so only excludeAll decides whether the
        // field is written. A null field is still passed to writer.value.
        if (value != (Object) value.accessToken && !state.options.excludeAll) {
            next.writeName(writer, 1);
            writer.value(value.accessToken);
        }

        if (value != (Object) value.error && !state.options.excludeAll) {
            next.writeName(writer, 48);
            writer.value(value.error);
        }

        if (value != (Object) value.idToken && !state.options.excludeAll) {
            next.writeName(writer, 40);
            writer.value(value.idToken);
        }

        writer.endObject();
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        // A JSON null gives null rather than an empty TokenResponse, and skipValue consumes the
        // token.
        if (reader.peek() == JsonTokenType.NULL) {
            reader.skipValue();
            return null;
        }

        TokenResponse output = new TokenResponse();
        AdapterContext state;
        TokenReader tokenReader;
        state = this.state;
        tokenReader = this.reader;
        reader.beginObject();

        while (reader.hasNext()) {
            // Ids 34, 39 and 53 select accessToken, idToken and error. Any other id has its value
            // skipped, which keeps the reader aligned on the next name.
            int read_state = tokenReader.read(reader);
            boolean should_read_next;
            // Peeked after tokenReader has consumed the name, so it describes this property's
            // value.
            should_read_next = reader.peek() != JsonTokenType.NULL;
            // With excludeAll set, every value is skipped, and all three fields stay null.
            if (state.options.excludeAll) {
                reader.skipValue();
                continue;
            }

            // Reads and parses the accessToken field in TokenResponse
            if (read_state == 34) {
                // A boolean is stored as its text, so true becomes "true"; any other non-null
                // value goes through nextString.
                if (should_read_next) {
                    if (reader.peek() == JsonTokenType.BOOLEAN)
                        output.accessToken = Boolean.toString(reader.nextBoolean());
                    else
                        output.accessToken = reader.nextString();

                } else {
                    // A JSON null clears the field, and nextNull consumes the token. If a name
                    // repeats, the later value overwrites the earlier one.
                    output.accessToken = null;
                    reader.nextNull();
                }
            } else if (read_state == 39) {
                // Reads and parses the idToken field in TokenResponse

                if (should_read_next) {
                    if (reader.peek() == JsonTokenType.BOOLEAN)
                        output.idToken = Boolean.toString(reader.nextBoolean());
                    else
                        output.idToken = reader.nextString();

                } else {
                    output.idToken = null;
                    reader.nextNull();
                }
            } else if (read_state == 53) {
                // Reads and parses the error field in TokenResponse
                if (should_read_next) {
                    if (reader.peek() == JsonTokenType.BOOLEAN)
                        output.error = Boolean.toString(reader.nextBoolean());
                    else
                        output.error = reader.nextString();

                } else {
                    output.error = null;
                    reader.nextNull();
                }
            } else {
                reader.skipValue();
            }
        }

        reader.endObject();
        return output;
    }
}
