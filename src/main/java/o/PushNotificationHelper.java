package o;

import android.app.Activity;

/**
 * The dashboard's push-notification setup: the activity it runs on and the UserInfo preferences
 * that hold the push flags and tokens.
 */
public final class PushNotificationHelper {
    public final Activity activity;
    public final PrefsHelper preferences;

    public PushNotificationHelper(Activity activity) {
        this.activity = activity;
        if (PrefsHelper.instance == null) {
            PrefsHelper.instance = new PrefsHelper(activity, "UserInfo");
        }
        this.preferences = PrefsHelper.instance;
    }
}
