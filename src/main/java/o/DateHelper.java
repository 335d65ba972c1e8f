/*
 * Static pass-throughs grouped under one class: each method forwards its arguments unchanged to a
 * helper in Dialogs, app.CommonUtils, app.AppUtils, common.AppUtils or AppUtils and returns what
 * that helper returns. Behaviour on null, bad input and failure is therefore the target's. No
 * state is kept and no call depends on another, so any order is fine. Three classes here are named
 * AppUtils, and the one written without a package is o.AppUtils, since it is not imported.
 */
package o;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import java.util.Date;

/**
 * DateHelper is a name the first commit's callers use for members of AppUtils, Dialogs, app.AppUtils, app.CommonUtils, common.AppUtils: each member here
 * delegates to the one it stands for.
 */
public final class DateHelper {
    /**
     * Private constructor: the class only holds static methods and is never instantiated.
     */
    private DateHelper() {
    }

    // Names the first commit's callers use; each delegates.
    public static void logError() {
        // No error is passed in, and Dialogs.reportError only writes a fixed warning to the log.
        Dialogs.reportError();
    }

    /**
     * The pattern in format decides how localDate is read; what a string that does not fit the
     * pattern yields is up to app.CommonUtils.parseDateWithFormat.
     */
    public static Date parseDate(String localDate, String format) {
        return app.CommonUtils.parseDateWithFormat(localDate, format);
    }

    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    /**
     * The title-less overload of app.AppUtils.setActionBar; only the background resource is given.
     */
    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    /**
     * The three strings pass in order to common.AppUtils.convertDateFormat, which sets their
     * roles.
     */
    public static String convertDate(String str, String str2, String str3) {
        return common.AppUtils.convertDateFormat(str, str2, str3);
    }

    public static String formatDate(Date date) {
        return common.AppUtils.formatDate(date);
    }

    public static String formatDate(Date date, String str) {
        return common.AppUtils.formatDate(date, str);
    }

    /**
     * This key and value go through o.AppUtils.saveGeneralValue, not the app or common AppUtils.
     */
    public static void savePreference(Context context, String key, String value) {
        AppUtils.saveGeneralValue(context, key, value);
    }

    /**
     * This Context form takes explicit negative and positive button labels. The Activity overloads
     * below take a showNegative flag instead.
     */
    public static void showAlert(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showMessageDialog(context, title, message, handler, negativeText, positiveText);
    }

    public static void showAlert(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        AppUtils.showMessageDialog(activity, title, message, showNegative, handler);
    }

    public static void showAlert(Activity activity, String title, String message, boolean showNegative) {
        AppUtils.showMessageDialog(activity, title, message, showNegative);
    }

    public static void showAlert(Activity activity, String title, String message) {
        AppUtils.showMessageDialog(activity, title, message);
    }
}
