/*
 * Abstract optional holding either one non-null value or none. absent returns the shared Absent
 * singleton, and of wraps a value in Present.
 */
package common;

import java.io.Serializable;

public abstract class OptionalValue<T> implements Serializable {
    public abstract boolean isPresent();

    public abstract T get();

    public static <T> OptionalValue<T> absent() {
        return (OptionalValue<T>) Absent.INSTANCE;
    }

    public static <T> OptionalValue<T> of(T value) {
        return new Present(java.util.Objects.requireNonNull(value));
    }

    OptionalValue() {
    }
}
