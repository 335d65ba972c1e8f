package o;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

/**
 * ViewUtils is a name the first commit's callers use for members of AppUtils, Dialogs: each member here
 * delegates to the one it stands for.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    // Names the first commit's callers use; each delegates.
    public static void logError() {
        Dialogs.reportError();
    }

    public static void showDialog(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        AppUtils.showDialog(activity, title, message, showNegative, handler);
    }

    public static void showDialog(Activity activity, String title, String message, boolean showNegative) {
        AppUtils.showDialog(activity, title, message, showNegative);
    }

    public static void showDialog(Activity activity, String title, String message) {
        AppUtils.showDialog(activity, title, message);
    }

    public static void showDialog(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }

    // Names ViewTransitionHelper uses for ViewCompat's view members.
    public static boolean hasLayout(android.view.View view) {
        return androidx.core.view.ViewCompat.isLaidOut(view);
    }

    public static String getTransitionName(android.view.View view) {
        return androidx.core.view.ViewCompat.getTransitionName(view);
    }

    public static void setTransitionName(android.view.View view, String name) {
        androidx.core.view.ViewCompat.setTransitionName(view, name);
    }
}
