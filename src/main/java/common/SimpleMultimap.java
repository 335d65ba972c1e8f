package common;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Each key maps to a collection of values, held in a per-instance HashMap.
 */
public class SimpleMultimap<K, V> {
    Map<K, Collection<V>> map;

    public SimpleMultimap() {
        this.map = new HashMap<>();
    }
}
