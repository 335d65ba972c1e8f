package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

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

    /**
     * Reply of the notifications sign-in dialog: "Login" (arg1 1) opens SingPass login for request
     * 1001, which the dashboard answers in onActivityResult; "Not Now" does nothing.
     */
    public static final class LoginHandler extends Handler {
        private final PushNotificationHelper helper;

        public LoginHandler(PushNotificationHelper helper) {
            this.helper = helper;
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message != null && message.arg1 == 1) {
                helper.activity.startActivityForResult(new Intent(helper.activity, SingpassLoginActivity.class), 1001);
            }
        }
    }

    /**
     * Reply of the notification-settings dialog: "Settings" (arg1 1) opens this app's notification
     * settings; "Cancel" does nothing.
     */
    public static final class SettingsHandler extends Handler {
        private final PushNotificationHelper helper;

        public SettingsHandler(PushNotificationHelper helper) {
            this.helper = helper;
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message != null && message.arg1 == 1) {
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, helper.activity.getPackageName());
                helper.activity.startActivity(intent);
            }
        }
    }
}
