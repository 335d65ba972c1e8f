package o;

import app.BaseActivity;
import android.app.ActionBar;
import android.os.Bundle;

/**
 * The maintenance screen's host (its layout holds MaintenanceFragment). The splash opens it while
 * the maintenance-status endpoint says so; on each resume BaseActivity polls the ticker and
 * SessionRedirectConsumer sends this screen to sign-in once the status is no longer "M".
 */
public final class HealthHubActivity extends BaseActivity implements AuthenticatedActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_health_hub);
        UiUtils.setupActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_bg, "HEALTHHUB");
        ActionBar supportActionBar = getActionBar();
        if (supportActionBar != null) {
            // Home-as-up is off, so no up arrow shows; a missing action bar is skipped.
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }
    }
}
