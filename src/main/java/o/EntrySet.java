/*
 * Presents a ComparableKeyMap as a set of Map.Entry objects, so size, clear and iteration go
 * straight to the map. An entry is a member only when the map's value for its key matches the
 * entry's value.
 */
package o;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

class EntrySet extends AbstractSet {
    private final ComparableKeyMap map;

    EntrySet(ComparableKeyMap map) {
        this.map = map;
    }

    public Iterator iterator() {
        return new EntryIterator(this.map);
    }

    public int size() {
        return this.map.size();
    }

    public boolean contains(Object object) {
        Map.Entry entry = (Map.Entry) object;
        Object current = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // The same reference, both null included, counts as a match; otherwise equals decides, so
        // a null current value never matches a non-null entry value.
        if (current != value) {
            return current != null && current.equals(value);
        } else {
            return true;
        }
    }

    public boolean remove(Object object) {
        Map.Entry entry = (Map.Entry) object;
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    public void clear() {
        this.map.clear();
    }

    public boolean add(Object object) {
        Map.Entry entry = (Map.Entry) object;
        if (contains(entry)) {
            return false;
        }
        // The key is cast to Comparable, so a key that is not Comparable throws ClassCastException
        // here.
        this.map.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }
}
