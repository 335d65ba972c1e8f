/*
 * Static pass-throughs to o.AppUtils and app.AppUtils, plus the OnResultListener callback type.
 * Several names hide the progress indicator and one saves the background-to-foreground flag.
 * showDialog and showMessage forward the same four dialog overloads. handleRootedDevice shows
 * app.AppUtils' tampered-device dialog. Nothing is stored, so calls need no particular order.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

/**
 * DialogUtils is a name the first commit's callers use for members of AppUtils: each member here
 * delegates to the one it stands for.
 */
public final class DialogUtils {
    /** Told the outcome of a step a screen waited on (StreamAllocation: the assessment was submitted). */
    public interface OnResultListener {
        /**
         * Receives the outcome as one string, whose content is set by whoever calls onResult.
         */
        void onResult(String result);
    }

    private DialogUtils() {
    }

    // Names the first commit's callers use; each delegates.
    public static void read() {
        // Reads nothing: like getInstance, hideProgress, dismissProgress, hideLoading and
        // dismissLoading, it only hides the progress indicator.
        AppUtils.hideProgress();
    }

    public static void getInstance() {
        AppUtils.hideProgress();
    }

    public static void hideProgress() {
        AppUtils.hideProgress();
    }

    /**
     * Stores isBackgroundToForeground as given, true or false, through
     * AppUtils.saveBackgroundToForeground.
     */
    public static void markChanged(Context context, boolean isBackgroundToForeground) {
        AppUtils.saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    public static void dismissProgress() {
        AppUtils.hideProgress();
    }

    public static void hideLoading() {
        AppUtils.hideProgress();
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

    /**
     * Context form that takes the button labels directly instead of a showNegative flag.
     */
    public static void showDialog(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }

    // Names the first commit's callers use; each delegates.
    public static void dismissLoading() {
        AppUtils.hideProgress();
    }

    /**
     * Same targets as the showDialog overloads above, argument for argument.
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

    public static void showMessage(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }

    /**
     * Goes to app.AppUtils, not o.AppUtils, for the tampered-device dialog shown on the given
     * activity.
     */
    public static void handleRootedDevice(Activity activity) {
        app.AppUtils.showTamperedDialog(activity);
    }
}
