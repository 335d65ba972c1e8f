package sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.WebService;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

/**
 * Read-only, because serialising throws.
 */
public class NumericNullableTypeAdapter extends TypeAdapter<String> {
    @Override
    public void write(JsonWriter out, String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String read(JsonReader in) throws IOException {
        // Booleans, objects and JSON null are all consumed and read as null. Strings pass through,
        // and so do numbers, read as their text.
        if (in.peek() != JsonToken.STRING && in.peek() != JsonToken.NUMBER) {
            in.skipValue();
            return null;
        }
        return in.nextString();
    }
}
