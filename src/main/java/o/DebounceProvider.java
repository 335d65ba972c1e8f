/*
 * Generic interface for objects that supply a Debouncer when asked.
 */
package o;

public interface DebounceProvider<T> {
    Debouncer debounce();
}
