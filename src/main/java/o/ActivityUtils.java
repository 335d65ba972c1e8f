/*
 * Static forwarding methods with no state of their own: each passes its arguments unchanged to a
 * dialog, progress, action bar, date, translation or analytics helper in AppUtils, Dialogs,
 * app.AppUtils, app.CommonUtils or common.AppUtils, and returns that helper's result. Some pairs
 * reach the same target: setScreenTitle and trackScreen both log a screen view, and showProgress
 * and showLoading both show progress, so either name can be used.
 */
package o;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import java.util.Date;

/**
 * ActivityUtils is a name the first commit's callers use for members of AppUtils, Dialogs, app.AppUtils, app.CommonUtils, common.AppUtils: each member here
 * delegates to the one it stands for.
 */
public final class ActivityUtils {
    /**
     * The private constructor means the class is only used through its static methods.
     */
    private ActivityUtils() {
    }

    // Names the first commit's callers use; each delegates.
    public static void showDialog(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        // The handler is passed on as given, and AppUtils.showDialog decides what it receives.
        AppUtils.showDialog(activity, title, message, showNegative, handler);
    }

    public static void showDialog(Activity activity, String title, String message, boolean showNegative) {
        AppUtils.showDialog(activity, title, message, showNegative);
    }

    public static void showDialog(Activity activity, String title, String message) {
        AppUtils.showDialog(activity, title, message);
    }

    /**
     * Here the caller chooses the negative and positive button texts, unlike in the Activity
     * overloads.
     */
    public static void showDialog(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }

    public static void setScreenTitle(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static void showProgress(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showProgress(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    /**
     * fromDotNet is passed straight through, so how the text is read is left to
     * app.CommonUtils.parseDate.
     */
    public static Date parseDate(String localDate, boolean fromDotNet) {
        return app.CommonUtils.parseDate(localDate, fromDotNet);
    }

    public static void setupActionBarWithTitle(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setupActionBarWithTitle(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    public static void showLoading(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showLoading(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    /**
     * Returns common.AppUtils.translate's result for str.
     */
    public static String loadHtml(Context context, String str) {
        return common.AppUtils.translate(context, str);
    }

    /**
     * The Boolean is passed along as it is, even when it is null.
     */
    public static String loadHtml(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    public static void trackScreen(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    /**
     * Forwards the three item fields in the same order to app.CommonUtils.logItemEvent.
     */
    public static void trackEvent(Activity ctx, String itemId, String itemName, String contentType) {
        app.CommonUtils.logItemEvent(ctx, itemId, itemName, contentType);
    }

    /**
     * Takes no arguments, so the whole report is made by Dialogs.reportError.
     */
    public static void reportError() {
        Dialogs.reportError();
    }
}
