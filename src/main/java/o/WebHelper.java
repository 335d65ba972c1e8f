package o;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/**
 * WebHelper is a name the first commit's callers use for members of AppUtils, Dialogs, app.AppUtils, common.AppUtils, common.CommonFunctions: each member here
 * delegates to the one it stands for.
 */
public final class WebHelper {
    private WebHelper() {
    }

    // Names the first commit's callers use; each delegates.
    public static void logError() {
        Dialogs.reportError();
    }

    public static void openPaymentUrl(Context context, String url) {
        common.CommonFunctions.openUrl(context, url);
    }

    public static void handleSslError(Context context, final WebView webView, final SslErrorHandler sslErrorHandler) {
        common.AppUtils.showSslErrorDialog(context, webView, sslErrorHandler);
    }

    public static boolean hasDeniedPermissions(Activity activity, String[] permissions) {
        return app.AppUtils.isPermissionPermanentlyDenied(activity, permissions);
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
}
