package app;

import com.google.gson.JsonIOException;

/**
 * Makes the exception for JSON that could not be read or written; JsonExceptions hands it to its
 * callers to throw.
 */
final class JsonErrorFactory {
    private JsonErrorFactory() {
    }

    static JsonIOException newJsonIOException() {
        return new JsonIOException("JSON could not be read or written");
    }
}
