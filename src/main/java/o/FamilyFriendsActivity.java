/*
 * Hosts the family and friends health list: the activity inflates its layout, sets the action bar
 * with a fixed title and icon, and puts a FamilyListFragment into the frame layout, giving it the
 * launching intent's extras as its arguments.
 */
package o;

import app.BaseActivity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FamilyFriendsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_family_friends);

        UiUtils.setupActionBar(this, getActionBar(),
                sg.gov.jallelin.healthhub.R.drawable.actionbar_personalhealth,
                "Family & Friends' Health");

        findViewById(sg.gov.jallelin.healthhub.R.id.frameLayout_ff_health);

        Fragment fragment = new FamilyListFragment();
        fragment.setArguments(getIntent().getExtras());

        FragmentManager manger = getSupportFragmentManager();
        // The replace runs on every onCreate, including recreation, so a new fragment takes the
        // place of any restored one.
        manger.beginTransaction()
                .replace(
                        sg.gov.jallelin.healthhub.R.id.frameLayout_ff_health,
                        fragment).commit();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling finish() after super.onBackPressed() closes the activity even when the back
        // press only popped a fragment.
        finish();
    }
}
