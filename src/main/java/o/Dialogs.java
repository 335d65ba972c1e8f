/*
 * Shared helpers for screens: an error log marker, a network check, and static pass-throughs. The
 * pass-throughs cover progress, message dialogs, action bar setup, bitmap encoding, screen-view
 * logging, permission checks and SSL error prompts. Most methods forward unchanged to o.AppUtils,
 * app.AppUtils, app.CommonUtils or common.AppUtils. reportError and isNetworkAvailable are the
 * only ones with logic of their own, and no state is kept between calls.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/**
 * Dialog and error helpers shared by the screens (only the members the code calls so far).
 */
public final class Dialogs {
    /**
     * Holder of static members only; never instantiated.
     */
    private Dialogs() {
    }

    /** Notes a caught error; the callers have already read its message. */
    public static void reportError() {
        // Writes the same fixed warning each time. No error details are passed, so the log line
        // cannot say which error occurred.
        Log.w("HealthHub", "error reported");
    }

    public static boolean isNetworkAvailable(Context context) {
        // A missing ConnectivityManager counts as offline rather than throwing.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // With no active network, info is null and the result is false. An active network that is
        // not yet connected also gives false, since isConnected must be true.
        return info != null && info.isConnected();
    }

    /**
     * Flags the app as coming back to the foreground after a successful request (ActivityStarter
     * calls this before it sets RESULT_OK and opens the login screen, as SubmissionSuccessHandler
     * does with AppUtils.saveBackgroundToForeground).
     */
    public static void showSuccess(Context context, boolean success) {
        // Only forwards success to AppUtils.saveBackgroundToForeground; no dialog or message is
        // shown.
        AppUtils.saveBackgroundToForeground(context, success);
    }

    // Names the callers use for reportError and for AppUtils.hideProgress.
    public static void dismissAll() {
        // Dismisses nothing: it only logs the fixed warning through reportError.
        reportError();
    }

    /**
     * Unlike dismissAll, this one hides the progress indicator through o.AppUtils.
     */
    public static void dismissProgress() {
        AppUtils.hideProgress();
    }

    // Names the first commit's callers use; each delegates.
    public static void showProgress(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showProgress(Context context, String message) {
        AppUtils.showProgress(context, message);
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

    public static void showMessage(Activity ctx, String displayLabel) {
        // Shows no message: it hands the activity and label to app.CommonUtils.logScreenView.
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static void setupToolbar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setupToolbar(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    public static String encodeBase64(Bitmap bitmap) {
        // Returns whatever string app.CommonUtils.bitmapToBase64 builds from the bitmap, with its
        // handling of null and failure.
        return app.CommonUtils.bitmapToBase64(bitmap);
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

    public static boolean hasPermissions(Activity activity, String[] permissions) {
        // The result is exactly what app.AppUtils.isPermissionPermanentlyDenied returns for these
        // permissions.
        return app.AppUtils.isPermissionPermanentlyDenied(activity, permissions);
    }

    /**
     * show, showAlert and showError are the same four overloads, and each forwards to
     * AppUtils.showDialog with its arguments unchanged.
     */
    public static void show(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        AppUtils.showDialog(activity, title, message, showNegative, handler);
    }

    public static void show(Activity activity, String title, String message, boolean showNegative) {
        AppUtils.showDialog(activity, title, message, showNegative);
    }

    public static void show(Activity activity, String title, String message) {
        AppUtils.showDialog(activity, title, message);
    }

    public static void show(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }

    /**
     * Same as setupToolbar: both reach app.AppUtils.setActionBar with identical arguments.
     */
    public static void setBackground(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setBackground(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    public static void setTitle(ActionBar actionBar, String title) {
        // Passes just the action bar and title, with no context or background resource.
        app.AppUtils.setActionBarTitle(actionBar, title);
    }

    public static void showSslError(Context context, final WebView webView, final SslErrorHandler sslErrorHandler) {
        // The handler is passed on unanswered, so the response to the SSL error is left to
        // common.AppUtils.showSslErrorDialog.
        common.AppUtils.showSslErrorDialog(context, webView, sslErrorHandler);
    }
}
