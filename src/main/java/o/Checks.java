/*
 * Exposes NullChecks under other method names. Each static method passes straight through to a
 * NullChecks method; checkParam and checkParameter both call checkNotNullParameter.
 * Arguments.checkNotNull has its own logic: it throws NullPointerException("null reference") on
 * null and otherwise returns its argument.
 */
package o;

/** NullChecks under another name its callers use. */
public final class Checks extends NullChecks {
    /**
     * A private constructor, so no instances of Checks are made.
     */
    private Checks() {
    }

    // Names the first commit's callers use; each delegates.
    public static void checkExpression(Object value, String expression) {
        NullChecks.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParam(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }

    /**
     * Same target as checkParam; the two differ only in name.
     */
    public static void checkParameter(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNull(Object object) {
        NullChecks.checkNotNull(object);
    }

    public static void requireNonNull(Object object, String message) {
        NullChecks.checkNotNull(object, message);
    }

    public static boolean equal(Object first, Object second) {
        return NullChecks.areEqual(first, second);
    }

    public static final class Arguments {
        private Arguments() {
        }

        /**
         * Returning the value lets a call sit inline, as in x = checkNotNull(y).
         */
        public static <T> T checkNotNull(T value) {
            if (value == null) {
                throw new NullPointerException("null reference");
            }
            return value;
        }
    }
}
