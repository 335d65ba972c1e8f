/*
 * Map subtype with an empty nested generic Base class bound to it.
 */
package o;

import java.util.Map;

public abstract interface ExtendedMap<K, V> extends Map<K, V> {
	public abstract static class Base<T extends ExtendedMap<K, V>, K, V> {
	}
}
