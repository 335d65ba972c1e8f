package o;

/**
 * A value of type T stored under a string key; the typed subclasses (IntegerKeyValue,
 * LongKeyValue) fix T.
 */
abstract class KeyValue<T> {
    final String key;
    final T value;

    KeyValue(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
