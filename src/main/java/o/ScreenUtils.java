/*
 * Forwards each call unchanged to a helper in AppUtils, Dialogs, app.AppUtils, app.CommonUtils or
 * common.AppUtils, adding no state or logic of its own. Progress is shown through setDecorVisible
 * or showProgress, which reach the same AppUtils methods, and hidden through dismissLoading.
 * Dialogs, screen tracking, action bar setup, string masking, bitmap loading and date parsing pass
 * straight through.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.app.ActionBar;
import android.graphics.Bitmap;
import java.util.Date;

/**
 * ScreenUtils is a name the first commit's callers use for members of AppUtils, Dialogs: each member here
 * delegates to the one it stands for.
 */
public final class ScreenUtils {
    /**
     * Private so the class is used only through its static members.
     */
    private ScreenUtils() {
    }

    // Names the first commit's callers use; each delegates.
    public static void setDecorVisible(Context context) {
        // setDecorVisible and showProgress call the same AppUtils method, so either one shows the
        // progress indicator.
        AppUtils.showProgress(context);
    }

    public static void setDecorVisible(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    public static void dismissLoading() {
        AppUtils.hideProgress();
    }

    /**
     * The handler, when passed, goes on to AppUtils.showDialog with the other arguments, and what
     * it receives is decided there.
     */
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

    /**
     * Despite its name, logError calls Dialogs.reportError and takes no argument.
     */
    public static void logError() {
        Dialogs.reportError();
    }

    public static void showProgress(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showProgress(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    // Names the first commit's callers use; each delegates.
    public static void trackScreen(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static void setupToolbar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setupToolbar(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    /**
     * Returns whatever app.AppUtils.maskString makes of the NRIC; no formatting is done here.
     */
    public static String formatNric(String nric) {
        return app.AppUtils.maskString(nric);
    }

    public static Bitmap loadBitmap(Context context, String str) {
        return common.AppUtils.loadBitmap(context, str);
    }

    /**
     * fromDotNet goes unchanged to app.CommonUtils.parseDate, which decides how the text is read.
     */
    public static Date parseDate(String localDate, boolean fromDotNet) {
        return app.CommonUtils.parseDate(localDate, fromDotNet);
    }
}
