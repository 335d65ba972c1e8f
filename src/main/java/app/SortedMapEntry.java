/*
 * Mutable key-value entry owned by a SortedEntryMap and ordered by its key through compareTo.
 * Equality and hashing follow the Map.Entry contract, so it equals any Map.Entry with an equal key
 * and value. setValue asks the owner's checkMutable before replacing the value.
 */
package app;

import java.util.Map;

final class SortedMapEntry implements Comparable, Map.Entry {
    private final Comparable key;
    private final SortedEntryMap owner;
    private Object value;

    @Override
    public int compareTo(Object o) {
        SortedMapEntry other = (SortedMapEntry) o;
        // Both keys are cast to Comparable; a null key on this entry throws NullPointerException
        // here.
        return ((Comparable) getKey()).compareTo((Comparable) other.getKey());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return objectsEqual(key, entry.getKey())
                && objectsEqual(value, entry.getValue());
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        Comparable comparable = key;
        int i = 0;
        int iHashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = value;
        if (obj != null) {
            i = obj.hashCode();
        }
        // XOR of the key and value hashes, with null counted as 0; for example, key hash 5 and
        // value hash 3 give 6.
        return iHashCode ^ i;
    }

    @Override
    public Object setValue(Object obj) {
        // Runs before the write, so if the owner rejects the change the old value stays in place.
        owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    public String toString() {
        String strValueOf = String.valueOf(getKey());
        String strValueOf2 = String.valueOf(getValue());
        // The capacity is the exact result length: the key text, one character for "=", and the
        // value text.
        StringBuilder sb = new StringBuilder(strValueOf.length() + 1 + strValueOf2.length());
        sb.append(strValueOf);
        sb.append("=");
        sb.append(strValueOf2);
        return sb.toString();
    }

    SortedMapEntry(SortedEntryMap map, Map.Entry entry) {
        this(map, (Comparable) entry.getKey(), entry.getValue());
    }

    SortedMapEntry(SortedEntryMap map, Comparable comparable, Object obj) {
        this.owner = map;
        this.key = comparable;
        this.value = obj;
    }

    private static boolean objectsEqual(Object a, Object b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }
}
