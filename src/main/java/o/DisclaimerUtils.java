package o;

import android.content.Context;

/**
 * DisclaimerUtils is a name the first commit's callers use for members of AppUtils, Dialogs, app.AppUtils, common.AppUtils: each member here
 * delegates to the one it stands for.
 */
public final class DisclaimerUtils {
    private DisclaimerUtils() {
    }

    // Names the first commit's callers use; each delegates.
    public static void logStackTrace() {
        Dialogs.reportError();
    }

    public static void showLoading(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showLoading(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    public static String getDisclaimerHtml(Context context, String str) {
        return common.AppUtils.translate(context, str);
    }

    public static String getDisclaimerHtml(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    public static String maskNric(String nric) {
        return app.AppUtils.maskString(nric);
    }
}
