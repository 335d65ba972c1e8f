package app;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import o.UiUtils;
import sg.gov.jallelin.healthhub.R;

/**
 * The user's or a family member's nationally recommended immunisations: the side menu's personal
 * immunisation item (NavMenuItemHandler), the personal health row and a member's records row open
 * it. Hosts ImmunisationFragment, which finds the member under "Dependent" in the extras it gets as
 * arguments; with none it shows the user's own.
 */
public class ImmunisationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        UiUtils.setupActionBar(this, getActionBar(), R.drawable.actionbar_personalhealth, "Immunisations");

        Fragment fragment = new ImmunisationFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_login, fragment).commit();
    }
}
