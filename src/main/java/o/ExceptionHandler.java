package o;

import android.util.Log;

/**
 * Where code that catches an exception reports it (the receivers hand the message on separately
 * and only signal here). It logs that an exception was handled.
 */
public final class ExceptionHandler {

    private ExceptionHandler() {}

    public static void onException() {
        Log.w("ExceptionHandler", "Exception handled");
    }
}
