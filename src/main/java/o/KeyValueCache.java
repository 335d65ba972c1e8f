/*
 * Declares a two-method key-to-value store: get by key, and put of a key with its value.
 */
package o;

interface KeyValueCache<K, V> {
  V get(K key);
  
  void put(K key, V value);
}
