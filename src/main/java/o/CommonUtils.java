package o;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import java.util.Date;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/**
 * CommonUtils is a name the first commit's callers use for members of AppUtils, Dialogs: each member here
 * delegates to the one it stands for.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    // Names the first commit's callers use; each delegates.
    public static void getInstance() {
        AppUtils.hideProgress();
    }

    /** The session store is loaded before a sign-in is dispatched (as TokenStore.getInstance). */
    public static void ensureInitialized() {
        TokenStore.getInstance();
    }

    public static void getLogLevel() {
        Dialogs.reportError();
    }

    public static void showMessageDialog(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        AppUtils.showDialog(activity, title, message, showNegative, handler);
    }

    public static void showMessageDialog(Activity activity, String title, String message, boolean showNegative) {
        AppUtils.showDialog(activity, title, message, showNegative);
    }

    public static void showMessageDialog(Activity activity, String title, String message) {
        AppUtils.showDialog(activity, title, message);
    }

    public static void showMessageDialog(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }

    // Names the first commit's callers use; each delegates.
    public static void trackScreen(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static String formatDate(String str, String str2) {
        return common.AppUtils.reformatDate(str, str2);
    }

    public static Date parseDate(String localDate, boolean fromDotNet) {
        return app.CommonUtils.parseDate(localDate, fromDotNet);
    }

    // Names the first commit's callers use; each delegates.
    public static void setErrorState(Context context, boolean isBackgroundToForeground) {
        AppUtils.saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    // Names the first commit's callers use; each delegates.
    public static void openUrl(Context context, String url) {
        common.CommonFunctions.openUrl(context, url);
    }

    public static void handleSslError(Context context, final WebView webView, final SslErrorHandler sslErrorHandler) {
        common.AppUtils.showSslErrorDialog(context, webView, sslErrorHandler);
    }

    public static boolean isNetworkAvailable(Context context) {
        return app.AppUtils.isNetworkAvailable(context);
    }
}
