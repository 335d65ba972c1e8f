package o;

import java.util.Iterator;
import java.util.Map;

/** Walks the entries of a ComparableKeyMap in key order; remove goes to the map. */
class EntryIterator implements Iterator<Map.Entry<?, ?>> {
    private final Iterator<? extends Map.Entry<?, ?>> entries;

    EntryIterator(ComparableKeyMap<?, ?> map) {
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<?, ?> next() {
        return entries.next();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
