package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's in-memory cache: one list of entries per entry type.
 */
public class CacheStore {
    private final Map<Class<?>, List<Object>> entries = new HashMap<>();

    public synchronized List<Object> forType(Class<?> type) {
        List<Object> list = entries.get(type);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(type, list);
        }
        return list;
    }
}
