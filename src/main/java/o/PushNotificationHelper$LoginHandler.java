package o;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * Reply of the notifications sign-in dialog: "Login" (arg1 1) opens SingPass login for request
 * 1001, which the dashboard answers in onActivityResult; "Not Now" does nothing.
 */
public final class PushNotificationHelper$LoginHandler extends Handler {
    private final PushNotificationHelper helper;

    public PushNotificationHelper$LoginHandler(PushNotificationHelper helper) {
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
