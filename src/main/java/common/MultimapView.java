/*
 * Exposes a multimap as a Map from each key to its collection of values.
 */
package common;

import java.util.Collection;
import java.util.Map;

public interface MultimapView<K, V> {
    Map<K, Collection<V>> asMap();
}
