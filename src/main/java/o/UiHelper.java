/*
 * Static pass-throughs with no state of their own. Each method hands its arguments unchanged to
 * one method of AppUtils, app.AppUtils, app.CommonUtils, common.CommonFunctions, Dialogs or
 * HHApplication and returns that method's result. Several names lead to the same target, and a
 * name can differ from what its target does. When choosing a method here, check the call in its
 * body rather than its name.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.app.ActionBar;
import java.util.Date;

/**
 * UiHelper is a name the first commit's callers use for members of AppUtils, Dialogs, HHApplication: each member here
 * delegates to the one it stands for.
 */
public final class UiHelper {
    /**
     * No instances are made; every member is static.
     */
    private UiHelper() {
    }

    // Names the first commit's callers use; each delegates.
    public static void logError() {
        // Calls Dialogs.reportError with no arguments, so nothing from the caller reaches it.
        Dialogs.reportError();
    }

    /**
     * hideLoading, hideProgress, dismissProgressDialog and init all end in the same
     * AppUtils.hideProgress call.
     */
    public static void hideLoading() {
        AppUtils.hideProgress();
    }

    public static void hideProgress() {
        AppUtils.hideProgress();
    }

    /**
     * The showDialog overloads go to AppUtils.showMessageDialog. The showAlert and showMessage
     * overloads with the same parameters go to AppUtils.showDialog instead.
     */
    public static void showDialog(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showMessageDialog(context, title, message, handler, negativeText, positiveText);
    }

    public static void showDialog(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        AppUtils.showMessageDialog(activity, title, message, showNegative, handler);
    }

    public static void showDialog(Activity activity, String title, String message, boolean showNegative) {
        AppUtils.showMessageDialog(activity, title, message, showNegative);
    }

    public static void showDialog(Activity activity, String title, String message) {
        AppUtils.showMessageDialog(activity, title, message);
    }

    /**
     * Only stores the flag through AppUtils.saveBackgroundToForeground, as markCompleted,
     * setLoading and setBlocking do. The showLoading overloads without a boolean call
     * AppUtils.showProgress instead.
     */
    public static void showLoading(Context context, boolean isBackgroundToForeground) {
        AppUtils.saveBackgroundToForeground(context, isBackgroundToForeground);
    }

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

    public static Typeface regularTypeface() {
        return HHApplication.getRegularTypeface();
    }

    /**
     * Returns HHApplication's bold typeface.
     */
    public static Typeface titleTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static void dismissProgressDialog() {
        AppUtils.hideProgress();
    }

    // Names the first commit's callers use; each delegates.
    public static void init() {
        AppUtils.hideProgress();
    }

    /**
     * The overload without a title goes to the three-argument app.AppUtils.setActionBar.
     * setupActionBar, setActionBarIcon and setupToolbar share these two targets.
     */
    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    public static void markCompleted(Context context, boolean isBackgroundToForeground) {
        AppUtils.saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    public static void showLoading(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showLoading(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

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
     * Passes the label to app.CommonUtils.logScreenView, as the two-argument showMessage does. No
     * title is set here.
     */
    public static void setScreenTitle(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static void setActionBarIcon(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setActionBarIcon(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    public static void setTitle(ActionBar actionBar, String title) {
        app.AppUtils.setActionBarTitle(actionBar, title);
    }

    /**
     * Unlike the other showMessage overloads, this one shows no dialog; it logs a screen view.
     */
    public static void showMessage(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    /**
     * fromDotNet goes to app.CommonUtils.parseDate unchanged, and its result is returned as is.
     */
    public static Date formatValue(String localDate, boolean fromDotNet) {
        return app.CommonUtils.parseDate(localDate, fromDotNet);
    }

    public static void openUrl(Context context, String url) {
        common.CommonFunctions.openUrl(context, url);
    }

    /**
     * Returns app.AppUtils.isPermissionPermanentlyDenied for the whole permissions array.
     */
    public static boolean isPermissionDenied(Activity activity, String[] permissions) {
        return app.AppUtils.isPermissionPermanentlyDenied(activity, permissions);
    }

    public static String permissionDeniedMessage(Activity activity, String[] permissions) {
        return app.AppUtils.getPermissionDeniedMessage(activity, permissions);
    }

    public static void setupToolbar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setupToolbar(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    // Names the first commit's callers use; each delegates.
    public static void setLoading(Context context, boolean isBackgroundToForeground) {
        AppUtils.saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    /**
     * showProgress and the showLoading overloads without a boolean reach the same
     * AppUtils.showProgress calls.
     */
    public static void showProgress(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showProgress(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    public static void setBlocking(Context context, boolean isBackgroundToForeground) {
        AppUtils.saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    // Names the first commit's callers use; each delegates.
    public static void trackEvent(Activity ctx, String itemId, String itemName, String contentType) {
        // The item id, name and content type go to app.CommonUtils.logItemEvent in that order.
        app.CommonUtils.logItemEvent(ctx, itemId, itemName, contentType);
    }
}
