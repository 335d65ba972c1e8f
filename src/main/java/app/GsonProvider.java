package app;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson the web API clients read and write JSON with. One instance is shared; null fields are
 * left out of requests.
 */
public final class GsonProvider {
    private static final Gson GSON = new GsonBuilder().create();

    public Gson get() {
        return GSON;
    }

    public Gson gson() {
        return GSON;
    }
}
