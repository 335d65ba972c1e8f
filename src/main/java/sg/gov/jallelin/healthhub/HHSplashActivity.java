package sg.gov.jallelin.healthhub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher. Push messages and medication reminders open it with extras
 * (GoToNotificationList, ShowPopupTitle, ShowPopupMessage, LaunchUrl, PML_Notification) that it
 * hands on with the launch of the next screen.
 */
public class HHSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Intent next = new Intent(this, o.HHDashboardActivity.class);
        if (getIntent().getExtras() != null) {
            next.putExtras(getIntent().getExtras());
        }
        startActivity(next);
        finish();
    }
}
