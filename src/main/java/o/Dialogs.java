package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Dialog and error helpers shared by the screens (only the members the code calls so far).
 */
public final class Dialogs {
    private Dialogs() {
    }

    /** Notes a caught error; the callers have already read its message. */
    public static void reportError() {
        Log.w("HealthHub", "error reported");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Flags the app as coming back to the foreground after a successful request (ActivityStarter
     * calls this before it sets RESULT_OK and opens the login screen, as SubmissionSuccessHandler
     * does with AppUtils.saveBackgroundToForeground).
     */
    public static void showSuccess(Context context, boolean success) {
        AppUtils.saveBackgroundToForeground(context, success);
    }
}
