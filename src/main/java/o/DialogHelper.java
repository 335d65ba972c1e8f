/*
 * Static pass-throughs to o.AppUtils for the progress indicator, message dialogs and the
 * background-to-foreground flag. Many names lead to the same target. Six methods only hide the
 * progress. showMessage, showAlert and showError are identical sets of four showDialog overloads.
 * setActivityFlag and setLoading both save the flag. No state is held, so calls may come in any
 * order.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

/**
 * DialogHelper is a name the first commit's callers use for members of AppUtils: each member here
 * delegates to the one it stands for.
 */
public final class DialogHelper {
    /**
     * Never instantiated; only the static methods are used.
     */
    private DialogHelper() {
    }

    // Names the first commit's callers use; each delegates.
    public static void dismissProgress() {
        AppUtils.hideProgress();
    }

    /**
     * Prepares nothing: it only hides the progress indicator.
     */
    public static void prepare() {
        AppUtils.hideProgress();
    }

    /**
     * Returns nothing and creates no instance. Like prepare, it only hides the progress indicator.
     */
    public static void getInstance() {
        AppUtils.hideProgress();
    }

    public static void hideProgress() {
        AppUtils.hideProgress();
    }

    /**
     * showNegative and handler pass unchanged to AppUtils.showDialog, and what they change in the
     * dialog is decided there.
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
     * Context form that takes the negative and positive button labels directly, in place of the
     * showNegative flag.
     */
    public static void showMessage(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }

    /**
     * Saves the given flag through AppUtils.saveBackgroundToForeground. setLoading below does
     * exactly the same, so both names write one setting.
     */
    public static void setActivityFlag(Context context, boolean isBackgroundToForeground) {
        AppUtils.saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    public static void setLoading(Context context, boolean isBackgroundToForeground) {
        AppUtils.saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    /**
     * Same target and arguments as the showMessage overload with a handler above; only the name
     * differs.
     */
    public static void showAlert(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        AppUtils.showDialog(activity, title, message, showNegative, handler);
    }

    public static void showAlert(Activity activity, String title, String message, boolean showNegative) {
        AppUtils.showDialog(activity, title, message, showNegative);
    }

    public static void showAlert(Activity activity, String title, String message) {
        AppUtils.showDialog(activity, title, message);
    }

    public static void showAlert(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }

    public static void hideLoading() {
        AppUtils.hideProgress();
    }

    public static void showError(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        AppUtils.showDialog(activity, title, message, showNegative, handler);
    }

    public static void showError(Activity activity, String title, String message, boolean showNegative) {
        AppUtils.showDialog(activity, title, message, showNegative);
    }

    public static void showError(Activity activity, String title, String message) {
        AppUtils.showDialog(activity, title, message);
    }

    public static void showError(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }

    /**
     * Leaves the progress text to AppUtils.showProgress. The overload below passes its own message
     * string.
     */
    public static void showProgress(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showProgress(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    public static void dismiss() {
        AppUtils.hideProgress();
    }
}
