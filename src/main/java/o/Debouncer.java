package o;

/**
 * What a DebounceProvider hands out: the debouncing helper of its owner. Callers only pass it on.
 */
public interface Debouncer {
}
