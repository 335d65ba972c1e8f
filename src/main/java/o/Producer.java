/*
 * Minimal supplier interface: get returns a value of type T.
 */
package o;

public interface Producer<T> {
  T get();
}
