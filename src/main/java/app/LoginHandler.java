package app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import o.HHDashboardActivity;

/**
 * The "Ok" of the dialog DetailResultCallback shows: as o.LoginHandler does for the sign-in
 * fragment, only arg1 == 1 acts, opening HHDashboardActivity with GoToHome=true from the activity.
 */
public final class LoginHandler extends Handler {
    private final BaseActivity activity;

    public LoginHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (message != null && message.arg1 == 1) {
            Intent intent = new Intent(this.activity.context(), HHDashboardActivity.class);
            intent.setFlags(603979776);
            intent.putExtra("GoToHome", true);
            this.activity.startActivity(intent);
        }
    }
}
