package o;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;

/**
 * ActivityHelper is a name the first commit's callers use for members of ActivityStack, AppUtils, app.AppUtils, common.AppUtils: each member here
 * delegates to the one it stands for.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    // Names the first commit's callers use; each delegates.
    public static void showProgress(Context context) {
        AppUtils.showProgress(context);
    }

    public static void showProgress(Context context, String message) {
        AppUtils.showProgress(context, message);
    }

    public static boolean isSessionValid(Context context) {
        return app.AppUtils.hasRegId(context);
    }

    public static void requestPmlUpdate(final Context context,
                                   final String syncSource,
                                   int use_proxy,
                                   boolean silent) {
        app.AppUtils.performSync(context, syncSource, use_proxy, silent);
    }

    public static void release(Activity activity) {
        ActivityStack.remove(activity);
    }

    public static void setupToolbar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setupToolbar(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    public static String convertDate(String str, String str2, String str3) {
        return common.AppUtils.convertDateFormat(str, str2, str3);
    }
}
