/*
 * Forwards get() unchanged to the wrapped Producer, and a static helper maps a status code to 0 or
 * 1 by its numeric range.
 */
package o;

public final class CallbackWrapper implements Producer {

    private Producer source;

    @Override
    public final Object get() {
        Object result = source.get();
        return result;
    }

    public CallbackWrapper() {}

    public CallbackWrapper(Producer source) {
        this.source = source;
    }

    public static final class Constants {
        public static final int DEFAULT_CODE;
        public static final int[] ORIENTATION_ATTRS;

        static {
            DEFAULT_CODE = 0;
            ORIENTATION_ATTRS = new int[] {
                    android.R.attr.orientation
            };
        }
    }

    public static int getRetryDecision(int statusCode) {
        int decision;

        // Codes from 200 to 299 and from 400 to 499 give DEFAULT_CODE (0), while the 300s and
        // every other value, including 5xx and negatives, give 1; for example, 404 gives 0 and 503
        // gives 1.
        if (statusCode >= 200 && statusCode <= 299) {
            decision = CallbackWrapper.Constants.DEFAULT_CODE;
        } else if (statusCode >= 300 && statusCode <= 399) {
            decision = 1;
        } else if (statusCode >= 400 && statusCode <= 499) {
            decision = CallbackWrapper.Constants.DEFAULT_CODE;
        } else {
            decision = 1;
        }

        return decision;
    }

}
