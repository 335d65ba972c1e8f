package o;

/**
 * Receives the events of type T it is registered for; it declares no members of its own.
 */
public interface Listener<T> {
}
