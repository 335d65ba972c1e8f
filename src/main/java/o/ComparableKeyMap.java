package o;

import java.util.TreeMap;

/** A map kept in the natural order of its Comparable keys (EntrySet is a view of its entries). */
class ComparableKeyMap<K extends Comparable<K>, V> extends TreeMap<K, V> {
}
