package o;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class JsonCache {
    private final static ConcurrentHashMap<String, JSONObject> cache = new ConcurrentHashMap<String, JSONObject>();
    JsonCache() {}

    /**
     * Returns the cached object for the key, or null if none is stored.
     */
    public static JSONObject get(String key) {
        return cache.get(key);
    }

    public static void put(String key, JSONObject obj) {
        // Replaces any object stored under the key. ConcurrentHashMap throws on a null key or
        // object.
        cache.put(key, obj);
    }
}
