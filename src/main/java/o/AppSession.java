package o;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

/**
 * AppSession is a name the first commit's callers use for members of AppUtils, TokenStore: each member here
 * delegates to the one it stands for.
 */
public final class AppSession {
    private AppSession() {
    }

    // Names the first commit's callers use; each delegates.
    public static TokenStore getInstance() {
        return TokenStore.getInstance();
    }

    public static void saveMessage(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        AppUtils.showDialog(activity, title, message, showNegative, handler);
    }

    public static void saveMessage(Activity activity, String title, String message, boolean showNegative) {
        AppUtils.showDialog(activity, title, message, showNegative);
    }

    public static void saveMessage(Activity activity, String title, String message) {
        AppUtils.showDialog(activity, title, message);
    }

    public static void saveMessage(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }

    public static void setPending(Context context, boolean isBackgroundToForeground) {
        AppUtils.saveBackgroundToForeground(context, isBackgroundToForeground);
    }
}
