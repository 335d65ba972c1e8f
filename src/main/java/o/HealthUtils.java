/*
 * Static pass-through helpers that forward error reporting, decor, action bar setup, bitmap
 * loading, screen-view logging, text translation, date parsing and HTML wrapping to other utility
 * classes, adding no logic of their own.
 */
package o;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import java.util.Date;

/**
 * HealthUtils is a name the first commit's callers use for members of Dialogs, app.AppUtils, app.CommonUtils, common.AppUtils: each member here
 * delegates to the one it stands for.
 */
public final class HealthUtils {
    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static.
     */
    private HealthUtils() {
    }

    // Names the first commit's callers use; each delegates.
    public static void logError() {
        // Takes no arguments and simply forwards to Dialogs.reportError.
        Dialogs.reportError();
    }

    public static void applyDecor(Activity activity) {
        app.AppUtils.setHasDecor(activity);
    }

    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    /**
     * The overload without a title calls the matching three-argument setActionBar.
     */
    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    public static Bitmap loadImage(Context context, String str) {
        return common.AppUtils.loadBitmap(context, str);
    }

    public static void setActionBarText(ActionBar actionBar, String title) {
        app.AppUtils.setActionBarTitle(actionBar, title);
    }

    /**
     * Sets no title itself; it passes the label to CommonUtils.logScreenView.
     */
    public static void setPageTitle(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    /**
     * getTextByKey and lookupText are two names for the same translate call; each pair of
     * overloads forwards identically.
     */
    public static String getTextByKey(Context context, String str) {
        return common.AppUtils.translate(context, str);
    }

    public static String getTextByKey(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    public static String lookupText(Context context, String str) {
        return common.AppUtils.translate(context, str);
    }

    public static String lookupText(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    /**
     * fromDotNet is passed through unchanged, and CommonUtils.parseDate decides how the string is
     * read.
     */
    public static Date parseDate(String localDate, boolean fromDotNet) {
        return app.CommonUtils.parseDate(localDate, fromDotNet);
    }

    public static String buildHtml(String content) {
        return app.AppUtils.wrapInHtml(content);
    }
}
