/*
 * Static aliases for NullChecks. Each method calls one NullChecks method with its arguments
 * unchanged, so every check throws exactly as NullChecks does.
 */
package o;

/**
 * Names the first commit's callers use for members of other classes; each delegates.
 */
public class Preconditions extends NullChecks {
    /**
     * Private, so the class is never instantiated; only its static members are used.
     */
    private Preconditions() {
    }

    // Names the first commit's callers use; each delegates.
    public static void throwUninitializedProperty() {
        // This method and handleMissingExtras both call NullChecks.throwNpe and pass no message.
        NullChecks.throwNpe();
    }

    public static void handleMissingExtras() {
        NullChecks.throwNpe();
    }

    public static boolean areEqual(Object first, Object second) {
        return NullChecks.areEqual(first, second);
    }

    public static void checkNotNull(Object object) {
        NullChecks.checkNotNull(object);
    }

    public static void checkNotNull(Object object, String message) {
        NullChecks.checkNotNull(object, message);
    }

    /**
     * checkValueNotNull and checkNotNullExpressionValue reach the same NullChecks method, so they
     * behave identically.
     */
    public static void checkValueNotNull(Object value, String expression) {
        NullChecks.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        NullChecks.checkNotNullExpressionValue(value, expression);
    }

    /**
     * checkNotNullParameter and checkParameterIsNotNull call two different NullChecks methods,
     * each with the same name as its alias.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        NullChecks.checkParameterIsNotNull(value, paramName);
    }
}
