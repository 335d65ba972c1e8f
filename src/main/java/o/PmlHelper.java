/*
 * Static shortcuts to progress, action bar, dialog, preference, network and sync helpers. Nothing
 * is stored here and each method passes its arguments through in the same order, so results,
 * threading and null handling are those of the target method.
 */
package o;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;

/**
 * PmlHelper is a name the first commit's callers use for members of AppUtils, app.AppUtils, app.CommonUtils, common.AppUtils: each member here
 * delegates to the one it stands for.
 */
public final class PmlHelper {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private PmlHelper() {
    }

    // Names the first commit's callers use; each delegates.
    public static void hideProgress() {
        AppUtils.hideProgress();
    }

    /**
     * Each showProgress overload forwards to the AppUtils overload with the same parameters, so
     * only the message differs.
     */
    public static void showProgress(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showProgress(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    /**
     * backgroundResId is a resource id passed through unchanged; the overload without a title
     * calls the three-argument app.AppUtils.setActionBar.
     */
    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    /**
     * Returns app.CommonUtils.formatTime(localTime) as is, so the accepted input and the output
     * format are that method's.
     */
    public static String decodeValue(String localTime) {
        return app.CommonUtils.formatTime(localTime);
    }

    /**
     * The four showMessage overloads map one to one onto AppUtils.showDialog overloads; the
     * Context form passes handler, negativeText and positiveText in that order.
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
     * Only calls common.AppUtils.scheduleReminders for the given context.
     */
    public static void keepAlive(Context context) {
        common.AppUtils.scheduleReminders(context);
    }

    /**
     * Stores value under key through AppUtils.saveGeneralValue.
     */
    public static void putPref(Context context, String key, String value) {
        AppUtils.saveGeneralValue(context, key, value);
    }

    /**
     * Returns app.AppUtils.isNetworkAvailable(context) unchanged.
     */
    public static boolean isConnected(Context context) {
        return app.AppUtils.isNetworkAvailable(context);
    }

    /**
     * Only calls app.AppUtils.performSync with the same four arguments in the same order.
     */
    public static void showNoConnectionDialog(final Context context,
                                   final String syncSource,
                                   int use_proxy,
                                   boolean silent) {
        app.AppUtils.performSync(context, syncSource, use_proxy, silent);
    }
}
