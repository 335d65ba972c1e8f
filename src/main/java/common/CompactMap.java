package common;

import androidx.collection.ArrayMap;

/**
 * The flag loaders' small map: an ArrayMap, which keeps its entries in sorted arrays instead of
 * hash buckets.
 */
public class CompactMap<K, V> extends ArrayMap<K, V> {
    public CompactMap() {
    }

    public CompactMap(int capacity) {
        super(capacity);
    }
}
