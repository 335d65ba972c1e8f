/*
 * Set view of a FrozenMap's entries, held in an array. Size comes from the stored count. Iteration
 * and copying go through asList(), whose list createList builds as an EntryList over this set.
 * Membership checks look the key up in the backing map.
 */
package common;

import java.util.Iterator;
import java.util.Map;

final class MapEntrySet<K, V> extends FrozenSet<Map.Entry<K, V>> {
    private final transient FrozenMap<K, V> map;
    /**
     * Entry storage; size tells how many entries this set holds.
     */
    final transient Object[] array;
    private final transient int offset;
    final transient int size;

    MapEntrySet(FrozenMap<K, V> map, Object[] array, int offset, int size) {
        this.map = map;
        this.array = array;
        // The given offset is not used; entries always start at the beginning of the array.
        this.offset = 0;
        this.size = size;
    }

    @Override
    public final ReadOnlyIterator<Map.Entry<K, V>> readOnlyIterator() {
        // Iterates through asList(), so iteration order matches that list.
        return (ReadOnlyIterator) asList().iterator();
    }

    @Override
    final int copyInto(Object[] objArr, int i) {
        return asList().copyInto(objArr, i);
    }

    @Override
    final FrozenList<Map.Entry<K, V>> createList() {
        return new EntryList(this);
    }

    @Override
    final boolean isView() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key, so an entry with a null value is never reported as contained.
            if (value == null || !value.equals(this.map.get(key))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
