package o;

import androidx.fragment.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.R;

/**
 * Hosts the user's caregiver list (CaregiverListFragment), the screen the caregiver form returns to.
 */
public class CaregiverListActivity extends app.BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_caregiver_list);
        app.AppUtils.setActionBar(this, getActionBar(), R.drawable.actionbar_personalhealth, "my Caregivers");
        findViewById(R.id.frameLayout_cg_health);
        // Hosts the caregiver fragment, handing it the intent's extras
        Fragment fragment = new CaregiverListFragment();
        fragment.setArguments(getIntent().getExtras());
        FragmentManager scroll = getSupportFragmentManager();
        // This adds the fragment into frameLayout_cg_health, which exists only once the layout
        // above is set, so it must follow setContentView.
        scroll.beginTransaction().replace(R.id.frameLayout_cg_health, fragment).commit();
    }

    /**
     * The caregiver form comes back here with CLEAR_TOP | SINGLE_TOP once a caregiver is saved,
     * which reaches this screen rather than a new one: its list loads again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ((CaregiverListFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout_cg_health)).onAuthSuccess("IDENTIFIER_GET_CAREGIVER_LIST");
    }
}
