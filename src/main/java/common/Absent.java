/*
 * Singleton empty OptionalValue: it reports no value, throws IllegalStateException from get, and
 * is equal only to itself.
 */
package common;

import android.annotation.Nullable;

final class Absent<T> extends OptionalValue<T> {
    /**
     * Shared by every type argument; OptionalValue.absent casts this one instance to the requested
     * type.
     */
    static final Absent<Object> INSTANCE = new Absent<>();

    private Absent() {
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final T get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 2040732332;
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
