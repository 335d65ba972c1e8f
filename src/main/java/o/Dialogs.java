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

    // Names the callers use for reportError and for AppUtils.hideProgress.
    public static void dismissAll() {
        reportError();
    }

    public static void dismissProgress() {
        AppUtils.hideProgress();
    }
}
