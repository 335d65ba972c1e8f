package o;

/**
 * Argument checks that fail fast on bad input.
 */
public final class Checks {
    private Checks() {
    }

    public static final class Arguments {
        private Arguments() {
        }

        public static <T> T checkNotNull(T value) {
            if (value == null) {
                throw new NullPointerException("null reference");
            }
            return value;
        }
    }
}
