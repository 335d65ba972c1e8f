/*
 * Converts FirebaseAdditionalInfo to and from JSON with a streaming reader and writer. When
 * writing, tokenWriter maps each field to a numeric id; when reading, tokenizer does the same.
 * Every field step is gated on config's settings.enabled flag: while it is true, write emits an
 * empty object, and read skips every value and returns an object with all fields null. The two
 * directions share no state beyond the three collaborators set in the constructor.
 */
package o;

import java.io.IOException;

public final class NotificationReminderInfoAdapter extends BaseTypeAdapter implements TypeAdapter {
    private Config config;
    private Tokenizer tokenizer;
    private TokenWriter tokenWriter;

    public NotificationReminderInfoAdapter(Config config2, Tokenizer tokenizer2, TokenWriter tokenWriter2) {
        this.config = config2;
        this.tokenizer = tokenizer2;
        this.tokenWriter = tokenWriter2;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value writes JSON null instead of an object, matching read's handling of a null
        // token.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        FirebaseAdditionalInfo firebaseAdditionalInfo = (FirebaseAdditionalInfo) value;
        Config config2 = this.config;
        TokenWriter tokenWriter2 = this.tokenWriter;
        jsonWriter.beginObject();
        if ((Object) firebaseAdditionalInfo != firebaseAdditionalInfo.category && !config2.settings.enabled) {
            // Each field is written as the id from tokenWriter followed by its string value.
            tokenWriter2.writeToken(jsonWriter, 72);
            jsonWriter.value(firebaseAdditionalInfo.category);
        }
        if ((Object) firebaseAdditionalInfo != firebaseAdditionalInfo.type && !config2.settings.enabled) {
            tokenWriter2.writeToken(jsonWriter, 5);
            jsonWriter.value(firebaseAdditionalInfo.type);
        }
        if ((Object) firebaseAdditionalInfo != firebaseAdditionalInfo.value && !config2.settings.enabled) {
            tokenWriter2.writeToken(jsonWriter, 22);
            jsonWriter.value(firebaseAdditionalInfo.value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FirebaseAdditionalInfo firebaseAdditionalInfo = new FirebaseAdditionalInfo();
        Config config2 = this.config;
        Tokenizer tokenizer2 = this.tokenizer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field ids: 26 = category, 51 = value, 92 = type
            int read = tokenizer2.read(jsonReader);
            // Nullness is read before branching, so a JSON null clears the field through nextNull
            // rather than being parsed as a string.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (config2.settings.enabled || read != 26) {
                if (!config2.settings.enabled && read == 51) {
                    if (z) {
                        // Booleans are turned into "true" or "false", so a field sent as a JSON
                        // boolean still lands as a string; other tokens go through nextString.
                        firebaseAdditionalInfo.value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        firebaseAdditionalInfo.value = null;
                        jsonReader.nextNull();
                    }
                } else if (config2.settings.enabled || read != 92) {
                    // Unknown ids are skipped, so extra keys in the object do not stop parsing.
                    jsonReader.skipValue();
                } else if (z) {
                    firebaseAdditionalInfo.type = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    firebaseAdditionalInfo.type = null;
                    jsonReader.nextNull();
                }
            } else if (z) {
                firebaseAdditionalInfo.category = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                firebaseAdditionalInfo.category = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return firebaseAdditionalInfo;
    }
}
