package o;

/**
 * Two parts of one type, kept as given.
 */
class NamedValue<T> {
    final T first;
    final T second;

    NamedValue(T first, T second) {
        this.first = first;
        this.second = second;
    }
}
