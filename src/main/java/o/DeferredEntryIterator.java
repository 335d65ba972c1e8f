/*
 * Wraps a map-entry iterator and hands entries back either unchanged or wrapped in DeferredEntry,
 * depending on the type of their value.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class DeferredEntryIterator<K> implements Iterator {
    private Iterator<Map.Entry<K, Object>> iterator;

    public DeferredEntryIterator(Iterator<Map.Entry<K, Object>> it) {
        this.iterator = it;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final void remove() {
        // Removal goes straight to the wrapped iterator, so it removes the entry from the
        // underlying map.
        this.iterator.remove();
    }

    @Override
    public final Object next() {
        Map.Entry next = this.iterator.next();
        // deferred values are handed out wrapped in their own entry type
        if (next.getValue() instanceof DeferredValue) {
            // The wrapper is built from the original entry.
            return new DeferredEntry<>(next);
        }
        return next;
    }
}
