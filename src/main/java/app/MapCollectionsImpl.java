/*
 * Adapts an ExtendedArrayMap to the MapViews callbacks, so the generic views read and change the
 * map through it. Size, lookups, puts, removals and clearing are forwarded to the outer map. Entry
 * reads and value replacement index its flat array directly.
 */
package app;

import java.util.Map;

final class MapCollectionsImpl extends MapViews {
    final ExtendedArrayMap outer;

    MapCollectionsImpl(ExtendedArrayMap extendedArrayMap) {
        super();
        this.outer = extendedArrayMap;
    }

    @Override
    protected final int getSize() {
        return this.outer.count;
    }

    // Keys and values are stored interleaved: key at 2 * index, value at 2 * index + 1.
    @Override
    protected final Object getEntry(int index, int offset) {
        return this.outer.array[(index << 1) + offset];
    }

    @Override
    protected final int indexOfKey(Object key) {
        // A null key needs its own search because calling hashCode on it would throw.
        return key == null ? this.outer.indexOfNull() : this.outer.indexOf(key, key.hashCode());
    }

    @Override
    protected final int indexOfValue(Object value) {
        return this.outer.indexOfValue(value);
    }

    @Override
    protected final Map getMap() {
        return this.outer;
    }

    @Override
    protected final void putEntry(Object key, Object value) {
        this.outer.put(key, value);
    }

    @Override
    protected final Object setValueAt(int index, Object value) {
        // Writes straight into the array, so index 3 writes slot 7, and returns the value it
        // replaced; the key and the entry count are left as they were.
        int valueIndex = (index << 1) + 1;
        Object[] array = this.outer.array;
        Object oldValue = array[valueIndex];
        array[valueIndex] = value;
        return oldValue;
    }

    @Override
    protected final void removeEntryAt(int index) {
        this.outer.removeAt(index);
    }

    @Override
    protected final void clearMap() {
        this.outer.clear();
    }
}
