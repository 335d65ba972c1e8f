/*
 * Static pass-throughs with no state of their own. Each method forwards its arguments unchanged to
 * one method of AppUtils, app.AppUtils, app.CommonUtils, common.AppUtils, common.CommonFunctions
 * or Dialogs and returns that result. Many names share one target. A name often does not describe
 * its target: for example, setHasDecor shows progress and read sets up the action bar. A change
 * should follow the body, not the name.
 */
package o;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.graphics.Bitmap;
import java.util.Date;

/**
 * UiUtils is a name the first commit's callers use for members of AppUtils, Dialogs, app.AppUtils: each member here
 * delegates to the one it stands for.
 */
public final class UiUtils {
    /**
     * No instances are made; every member is static.
     */
    private UiUtils() {
    }

    // Names the first commit's callers use; each delegates.
    public static void hideLoading() {
        // hideLoading, hideProgress, dismissLoading and cleanup all make the same
        // AppUtils.hideProgress call.
        AppUtils.hideProgress();
    }

    public static void hideProgress() {
        AppUtils.hideProgress();
    }

    /**
     * logError, onException, logStackTrace, handleError, logHandledError and showGenericError each
     * call Dialogs.reportError with no arguments. No exception or message from the caller reaches
     * it.
     */
    public static void logError() {
        Dialogs.reportError();
    }

    /**
     * showAlert, showAlertDialog, showDialog and showMessage all go to AppUtils.showDialog, with
     * identical sets of four overloads. Only showConfirmDialog goes to AppUtils.showMessageDialog.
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
     * The Context overload passes the handler and both button texts through in the same order,
     * negative before positive.
     */
    public static void showAlert(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }

    public static void onException() {
        Dialogs.reportError();
    }

    public static void dismissLoading() {
        AppUtils.hideProgress();
    }

    /**
     * setHasDecor and applyDecor, like showProgress and showLoading, call AppUtils.showProgress.
     * The String overloads pass the message on.
     */
    public static void setHasDecor(Context context) {
        AppUtils.showProgress(context);
    }

    public static void setHasDecor(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    public static void setActionBarTitle(ActionBar actionBar, String title) {
        app.AppUtils.setActionBarTitle(actionBar, title);
    }

    /**
     * Returns app.AppUtils.isNetworkAvailable for the context, as is.
     */
    public static boolean isOnline(Context context) {
        return app.AppUtils.isNetworkAvailable(context);
    }

    public static void showProgress(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showProgress(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    public static void cleanup() {
        AppUtils.hideProgress();
    }

    /**
     * The four showConfirmDialog overloads mirror the showAlert ones but reach
     * AppUtils.showMessageDialog.
     */
    public static void showConfirmDialog(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showMessageDialog(context, title, message, handler, negativeText, positiveText);
    }

    public static void showConfirmDialog(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        AppUtils.showMessageDialog(activity, title, message, showNegative, handler);
    }

    public static void showConfirmDialog(Activity activity, String title, String message, boolean showNegative) {
        AppUtils.showMessageDialog(activity, title, message, showNegative);
    }

    public static void showConfirmDialog(Activity activity, String title, String message) {
        AppUtils.showMessageDialog(activity, title, message);
    }

    /**
     * showLoading matches showProgress exactly, overload for overload.
     */
    public static void showLoading(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showLoading(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    public static void logStackTrace() {
        Dialogs.reportError();
    }

    /**
     * applyDecor repeats setHasDecor: one AppUtils.showProgress call, with or without a message.
     */
    public static void applyDecor(Context context) {
        AppUtils.showProgress(context);
    }

    public static void applyDecor(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    public static void handleError() {
        Dialogs.reportError();
    }

    public static void showAlertDialog(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        AppUtils.showDialog(activity, title, message, showNegative, handler);
    }

    public static void showAlertDialog(Activity activity, String title, String message, boolean showNegative) {
        AppUtils.showDialog(activity, title, message, showNegative);
    }

    public static void showAlertDialog(Activity activity, String title, String message) {
        AppUtils.showDialog(activity, title, message);
    }

    public static void showAlertDialog(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }

    /**
     * showDialog here reaches AppUtils.showDialog, while UiHelper.showDialog reaches
     * AppUtils.showMessageDialog. Moving a caller between the two classes changes the dialog
     * method used.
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
     * setResultFlag, markLoginRequired, setRefreshNeeded, setDialogState and setErrorState all
     * store the flag through AppUtils.saveBackgroundToForeground. None of them sets a state of its
     * own.
     */
    public static void setResultFlag(Context context, boolean isBackgroundToForeground) {
        AppUtils.saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    // Names the first commit's callers use; each delegates.
    public static void logHandledError() {
        Dialogs.reportError();
    }

    /**
     * The answer comes from app.AppUtils.hasRegId; this method checks no token itself.
     */
    public static boolean hasValidSession(Context context) {
        return app.AppUtils.hasRegId(context);
    }

    /**
     * Forwards to app.AppUtils.performSync with syncSource, use_proxy and silent unchanged. It
     * starts no sign-in here.
     */
    public static void requestAuthentication(final Context context,
                                   final String syncSource,
                                   int use_proxy,
                                   boolean silent) {
        app.AppUtils.performSync(context, syncSource, use_proxy, silent);
    }

    /**
     * openUrl and openLink both call common.CommonFunctions.openUrl.
     */
    public static void openUrl(Context context, String url) {
        common.CommonFunctions.openUrl(context, url);
    }

    public static void markLoginRequired(Context context, boolean isBackgroundToForeground) {
        AppUtils.saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    /**
     * getConfigString, getTextByKey, getStringByName and getContent are the same two calls to
     * common.AppUtils.translate. The Boolean overload passes a possibly null Boolean on without
     * unboxing it.
     */
    public static String getConfigString(Context context, String str) {
        return common.AppUtils.translate(context, str);
    }

    public static String getConfigString(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    /**
     * Saves the key and value through AppUtils.saveGeneralValue.
     */
    public static void putPreference(Context context, String key, String value) {
        AppUtils.saveGeneralValue(context, key, value);
    }

    public static void showGenericError() {
        Dialogs.reportError();
    }

    public static void setRefreshNeeded(Context context, boolean isBackgroundToForeground) {
        AppUtils.saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    /**
     * getTextByKey matches getConfigString, overload for overload.
     */
    public static String getTextByKey(Context context, String str) {
        return common.AppUtils.translate(context, str);
    }

    public static String getTextByKey(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    /**
     * fromDotNet goes to app.CommonUtils.parseDate unchanged, and its Date is returned as is.
     * UiHelper.formatValue makes the same call.
     */
    public static Date parseDate(String localDate, boolean fromDotNet) {
        return app.CommonUtils.parseDate(localDate, fromDotNet);
    }

    /**
     * setFooterText, setPageTitle, trackScreen, write and logScreenView all only pass the label to
     * app.CommonUtils.logScreenView.
     */
    public static void setFooterText(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    /**
     * The three strings go to common.AppUtils.validateInput in the same order, and that boolean is
     * returned.
     */
    public static boolean validateReading(String str, String str2, String str3) {
        return common.AppUtils.validateInput(str, str2, str3);
    }

    public static void openLink(Context context, String url) {
        common.CommonFunctions.openUrl(context, url);
    }

    public static String getStringByName(Context context, String str) {
        return common.AppUtils.translate(context, str);
    }

    public static String getStringByName(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    /**
     * initActionBar, setupActionBar and read share the two app.AppUtils.setActionBar targets. The
     * overload without a title uses the three-argument one.
     */
    public static void initActionBar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void initActionBar(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    /**
     * The masking is done by app.AppUtils.maskString; the argument is passed as is.
     */
    public static String maskNric(String nric) {
        return app.AppUtils.maskString(nric);
    }

    public static void setPageTitle(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    /**
     * The encoded string goes to app.CommonUtils.base64ToBitmap, and its Bitmap is returned as is.
     */
    public static Bitmap loadBitmap(String encodedString) {
        return app.CommonUtils.base64ToBitmap(encodedString);
    }

    /**
     * Passes the string to app.AppUtils.setActionBarTitle, the same call that setActionBarTitle
     * makes.
     */
    public static void setActionBarSubtitle(ActionBar actionBar, String title) {
        app.AppUtils.setActionBarTitle(actionBar, title);
    }

    public static void trackScreen(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    /**
     * Both read overloads set up the action bar through app.AppUtils.setActionBar. Nothing is read
     * or returned.
     */
    public static void read(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void read(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    /**
     * write logs a screen view and writes nothing; the label goes to app.CommonUtils.logScreenView
     * as is.
     */
    public static void write(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    // Names the first commit's callers use; each delegates.
    public static void setDialogState(Context context, boolean isBackgroundToForeground) {
        // Same call as setResultFlag. setErrorState below makes it too, so the two cannot be told
        // apart by their effect.
        AppUtils.saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    public static void setErrorState(Context context, boolean isBackgroundToForeground) {
        AppUtils.saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    // Names the first commit's callers use; each delegates.
    public static String getContent(Context context, String str) {
        // Same translate calls as getConfigString; the two-argument form passes no Boolean.
        return common.AppUtils.translate(context, str);
    }

    public static String getContent(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    /**
     * Same call as trackScreen and the other screen-view names above.
     */
    public static void logScreenView(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }
}
