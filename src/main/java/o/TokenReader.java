/*
 * Maps the next JSON property name to an int id, which TokenParser.read branches on.
 */
package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface TokenReader {
    int read(JsonReader input) throws IOException;
}
