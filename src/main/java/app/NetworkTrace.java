package app;

import android.util.Log;

/**
 * Notes in the debug log the public API calls AuthInterceptor passes on, before and after each
 * call.
 */
final class NetworkTrace {
    private NetworkTrace() {
    }

    static void mark() {
        Log.d("NetworkTrace", "API request");
    }
}
