/*
 * Static forwarding shell with no state: each method is a single call into AppUtils, Dialogs,
 * app.AppUtils, app.CommonUtils or common.AppUtils/CommonFunctions, with the arguments passed
 * through unchanged. Many names lead to the same target, so behaviour follows the target rather
 * than the name. For example, getInstance and prepare hide progress, and showMessage logs a screen
 * view. Changing a target method changes every alias that calls it.
 */
package o;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import java.util.Date;

/**
 * Utils is a name the first commit's callers use for members of AppUtils, Dialogs, app.AppUtils, app.CommonUtils: each member here
 * delegates to the one it stands for.
 */
public final class Utils {
    private Utils() {
    }

    // Names the first commit's callers use; each delegates.
    public static void logError() {
        // logError, reportError and handleError all go to Dialogs.reportError.
        Dialogs.reportError();
    }

    public static void dismissLoading() {
        // dismissLoading, prepare, hideProgress and getInstance all hide the progress indicator.
        AppUtils.hideProgress();
    }

    public static void reportError() {
        Dialogs.reportError();
    }

    public static void prepare() {
        AppUtils.hideProgress();
    }

    public static String maskNric(String nric) {
        // maskNric and formatNric both return the masked form from app.AppUtils.maskString.
        return app.AppUtils.maskString(nric);
    }

    public static void setBusy(Context context, boolean isBackgroundToForeground) {
        // This only stores the background-to-foreground flag. It shows no busy indicator.
        AppUtils.saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    public static void showLoading(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showLoading(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    /**
     * The setupActionBar, initActionBar and applyActionBarIcon overloads all reach
     * app.AppUtils.setActionBar with identical arguments, with or without a title.
     */
    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    public static String formatNric(String nric) {
        return app.AppUtils.maskString(nric);
    }

    /**
     * Overload resolution matters here. Passing an ActionBar sets its title, while the Activity
     * overload of this name only logs a screen view.
     */
    public static void setActionBarTitle(ActionBar actionBar, String title) {
        app.AppUtils.setActionBarTitle(actionBar, title);
    }

    /**
     * trackScreen, showMessage and setActionBarTitle(Activity, String) all log the same
     * screen-view event.
     */
    public static void trackScreen(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static String getActionBarTitle(ActionBar actionBar) {
        return app.AppUtils.getActionBarTitle(actionBar);
    }

    /**
     * fromDotNet is passed through unchanged, so its meaning is whatever app.CommonUtils.parseDate
     * gives it.
     */
    public static Date parseDate(String localDate, boolean fromDotNet) {
        return app.CommonUtils.parseDate(localDate, fromDotNet);
    }

    public static void initActionBar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void initActionBar(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    public static Bitmap loadBitmap(String encodedString) {
        return app.CommonUtils.base64ToBitmap(encodedString);
    }

    public static void showProgress(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showProgress(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    public static void hideProgress() {
        AppUtils.hideProgress();
    }

    public static void saveString(Context context, String key, String value) {
        AppUtils.saveGeneralValue(context, key, value);
    }

    /**
     * showAlert and showDialog are the same four overloads under two names, each forwarding to the
     * matching AppUtils.showDialog.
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

    /**
     * The negative button text comes before the positive one. Swapping them swaps the buttons'
     * labels.
     */
    public static void showAlert(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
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

    public static void handleError() {
        Dialogs.reportError();
    }

    public static String getPreference(Context context, String key) {
        return AppUtils.getGeneralValue(context, key);
    }

    // Names the first commit's callers use; each delegates.
    public static String getDisclaimer(Context context, String str) {
        // getDisclaimer, getConfigString and getString all forward to common.AppUtils.translate.
        // The Boolean variant passes its flag straight through.
        return common.AppUtils.translate(context, str);
    }

    public static String getDisclaimer(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    public static String formatHtml(String content) {
        return app.AppUtils.wrapInHtml(content);
    }

    public static void applyActionBarIcon(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void applyActionBarIcon(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    public static void showMessage(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    /**
     * Despite the name, this returns nothing and only hides the progress indicator.
     */
    public static void getInstance() {
        AppUtils.hideProgress();
    }

    public static String formatDate(Date date) {
        return common.AppUtils.formatDate(date);
    }

    public static String formatDate(Date date, String str) {
        return common.AppUtils.formatDate(date, str);
    }

    public static String getConfigString(Context context, String str) {
        return common.AppUtils.translate(context, str);
    }

    public static String getConfigString(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    public static String formatAge(Date birthdate) {
        return app.CommonUtils.describeAge(birthdate);
    }

    public static void openLink(Context context, String url) {
        common.CommonFunctions.openUrl(context, url);
    }

    /**
     * The three strings are passed in order (item id, item name, content type). Reordering the
     * arguments at a call site mislabels the logged event.
     */
    public static void trackEvent(Activity ctx, String itemId, String itemName, String contentType) {
        app.CommonUtils.logItemEvent(ctx, itemId, itemName, contentType);
    }

    /**
     * This overload logs a screen view and does not touch the action bar.
     */
    public static void setActionBarTitle(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static String getString(Context context, String str) {
        return common.AppUtils.translate(context, str);
    }

    public static String getString(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }
}
