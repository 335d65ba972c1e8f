package o;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

/**
 * Reply of the notification-settings dialog: "Settings" (arg1 1) opens this app's notification
 * settings; "Cancel" does nothing.
 */
public final class PushNotificationHelper$SettingsHandler extends Handler {
    private final PushNotificationHelper helper;

    public PushNotificationHelper$SettingsHandler(PushNotificationHelper helper) {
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
