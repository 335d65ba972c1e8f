package o;

/** NullChecks under another name its callers use. */
public final class RuntimeChecks extends NullChecks {
    private RuntimeChecks() {
    }

    // Names the first commit's callers use; each delegates.
    public static void throwUninitialized(String propertyName) {
        NullChecks.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNullPointer() {
        NullChecks.throwNpe();
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }

    public static void checkValueNotNull(Object value, String expression) {
        NullChecks.checkNotNullExpressionValue(value, expression);
    }
}
