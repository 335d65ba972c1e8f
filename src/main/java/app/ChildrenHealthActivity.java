/*
 * Screen that reuses the activity_login layout to host a ChildListFragment under a Children's
 * Health action bar, giving the fragment the launching intent's extras as its arguments.
 */
package app;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import o.ChildListFragment;
import sg.gov.jallelin.healthhub.R;
import o.UiUtils;

public class ChildrenHealthActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        UiUtils.setupActionBar(this, getActionBar(), R.drawable.actionbar_personalhealth, "Children's Health");

        findViewById(R.id.frameLayout_login);
        Fragment baseFragment = new ChildListFragment();
        baseFragment.setArguments(getIntent().getExtras());
        // replace removes any fragment already in frameLayout_login, and commit schedules the
        // transaction instead of running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_login, baseFragment).commit();
    }
}
