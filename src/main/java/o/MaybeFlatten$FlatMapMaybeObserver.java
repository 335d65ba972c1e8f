/*
 * Static methods that each call one NullChecks method with the same arguments and, for the boolean
 * overload, return its result. The class holds no state and cannot be instantiated.
 */
package o;

/**
 * Names the first commit's callers use for members of other classes; each delegates.
 */
public class MaybeFlatten$FlatMapMaybeObserver extends NullChecks {
    private MaybeFlatten$FlatMapMaybeObserver() {
    }

    // Names the first commit's callers use; each delegates.
    public static void write() {
        // Throws through NullChecks.throwNpe and does not return normally.
        NullChecks.throwNpe();
    }

    public static void read(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }

    public static void MediaBrowserCompat$CustomActionResultReceiver(String propertyName) {
        NullChecks.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void IconCompatParcelizer(Object value, String expression) {
        NullChecks.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Same name as the void overload above, but returns NullChecks.areEqual for the two values
     * instead of checking one value.
     */
    public static boolean IconCompatParcelizer(Object first, Object second) {
        return NullChecks.areEqual(first, second);
    }

    /**
     * Differs from the no-argument write: this one calls checkParameterIsNotNull on the value.
     */
    public static void write(Object value, String paramName) {
        NullChecks.checkParameterIsNotNull(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        NullChecks.checkNotNullExpressionValue(value, expression);
    }
}
