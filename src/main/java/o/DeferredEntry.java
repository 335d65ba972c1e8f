package o;

import java.util.Map;

/**
 * Map entry whose value is a DeferredValue: getValue and setValue go through the deferred value,
 * not the entry.
 */
final class DeferredEntry<K> implements Map.Entry<K, Object> {
    private final Map.Entry<K, DeferredValue> entry;

    DeferredEntry(Map.Entry<K, DeferredValue> entry) {
        this.entry = entry;
    }

    @Override
    public K getKey() {
        return this.entry.getKey();
    }

    @Override
    public Object getValue() {
        DeferredValue deferred = this.entry.getValue();
        return deferred == null ? null : deferred.getValue();
    }

    @Override
    public Object setValue(Object value) {
        return this.entry.getValue().setValue(value);
    }
}
