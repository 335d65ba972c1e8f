/*
 * OptionalValue that holds a value and is compared, hashed and printed through that value.
 */
package common;

import android.annotation.Nullable;

final class Present<T> extends OptionalValue<T> {
    private final T value;

    Present(T value) {
        this.value = value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final T get() {
        // Returns the wrapped value without any check, unlike Absent.get, which throws.
        return this.value;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof Present) {
            // This dereferences value, so it must be non-null; OptionalValue.of passes it through
            // Objects.requireNonNull first.
            return this.value.equals(((Present) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.value);
        // Capacity 13 covers the text "Optional.of(" (12 chars) plus the closing parenthesis.
        StringBuilder sb = new StringBuilder(String.valueOf(text).length() + 13);
        sb.append("Optional.of(");
        sb.append(text);
        sb.append(")");
        return sb.toString();
    }
}
