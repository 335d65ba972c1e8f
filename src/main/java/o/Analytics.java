/*
 * Static forwarding methods with no state: each hands its arguments unchanged to AppUtils,
 * Dialogs, app.CommonUtils or app.AppUtils. The showMessage and logError overload sets forward to
 * the same four AppUtils.showDialog forms, so both show a dialog. isNetworkAvailable returns the
 * answer from Dialogs, and showOfflineDialog starts app.AppUtils.performSync with its four
 * arguments.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

/**
 * Analytics is a name the first commit's callers use for members of AppUtils, Dialogs: each member here
 * delegates to the one it stands for.
 */
public final class Analytics {
    /**
     * The private constructor means the class is only used through its static methods.
     */
    private Analytics() {
    }

    // Names the first commit's callers use; each delegates.
    public static void reportError() {
        Dialogs.reportError();
    }

    public static void hideProgress() {
        AppUtils.hideProgress();
    }

    public static void trackScreen() {
        AppUtils.hideProgress();
    }

    /**
     * The handler is passed on as given, and AppUtils.showDialog decides what it receives.
     */
    public static void showMessage(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        AppUtils.showDialog(activity, title, message, showNegative, handler);
    }

    public static void showMessage(Activity activity, String title, String message, boolean showNegative) {
        AppUtils.showDialog(activity, title, message, showNegative);
    }

    public static void showMessage(Activity activity, String title, String message) {
        AppUtils.showDialog(activity, title, message);
    }

    /**
     * Takes a Context rather than an Activity and lets the caller set both button texts.
     */
    public static void showMessage(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }

    /**
     * Returns the boolean from Dialogs.isNetworkAvailable as it is, and makes no check of its own.
     */
    public static boolean isNetworkAvailable(Context context) {
        return Dialogs.isNetworkAvailable(context);
    }

    public static void showProgress(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showProgress(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    // Names the first commit's callers use; each delegates.
    public static void trackScreen(Activity ctx, String displayLabel) {
        // Logs a screen view through app.CommonUtils under the label given.
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    /**
     * Passes the context, sync source, use_proxy and silent unchanged to app.AppUtils.performSync,
     * and returns once that call returns.
     */
    public static void showOfflineDialog(final Context context,
                                   final String syncSource,
                                   int use_proxy,
                                   boolean silent) {
        app.AppUtils.performSync(context, syncSource, use_proxy, silent);
    }

    // Names the first commit's callers use; each delegates.
    public static void logError(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        // Shows a dialog through AppUtils.showDialog with the handler passed on; the logError
        // forms take the same arguments as the showMessage forms and reach the same targets.
        AppUtils.showDialog(activity, title, message, showNegative, handler);
    }

    public static void logError(Activity activity, String title, String message, boolean showNegative) {
        AppUtils.showDialog(activity, title, message, showNegative);
    }

    public static void logError(Activity activity, String title, String message) {
        AppUtils.showDialog(activity, title, message);
    }

    /**
     * This Context form takes caller-chosen negative and positive texts, like the last showMessage
     * overload.
     */
    public static void logError(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }
}
