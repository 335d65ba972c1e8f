/*
 * Returns a new JsonIOException from JsonErrorFactory through one static entry point.
 */
package app;

import com.google.gson.JsonIOException;

public final class JsonExceptions {
    public static JsonIOException createJsonException() {
        return JsonErrorFactory.newJsonIOException();
    }
}
