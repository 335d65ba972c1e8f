package o;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * This is passed to showDialog by SingPassLoginCallback. Only arg1 == 1 acts, opening
 * HHDashboardActivity with GoToHome=true through the fragment; null or other messages do nothing.
 */
final class LoginHandler extends Handler
{
    private SingPassLoginFragment fragment;
    
    LoginHandler(final SingPassLoginFragment singPassLoginFragment) {
        super();
        this.fragment = singPassLoginFragment;
    }
    
    @Override
    public final void handleMessage(final Message message) {
        super.handleMessage(message);
        if (message != null) {
            if (message.arg1 == 1) {
                final Intent intent = new Intent(this.fragment.getActivity(), HHDashboardActivity.class);
                intent.setFlags(603979776);
                intent.putExtra("GoToHome", true);
                this.fragment.read(intent);
            }
        }
    }
}
