/*
 * Hosts a WebViewFragment that receives the launching intent's extras as its arguments. It blocks
 * the back button when the intent asked for a forced signup.
 */
package o;

import app.BaseActivity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import sg.gov.jallelin.healthhub.R;

public class StaticPagesActivity extends BaseActivity {

    private boolean forceVhzSignup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_static_pages);
        UiHelper.setupToolbar(this, getActionBar(), R.drawable.actionbar_login);

        Bundle bundle = getIntent().getExtras();
        // Without extras the flag stays false, so back works normally.
        if (bundle != null) {
            forceVhzSignup = bundle.getBoolean("isForceVHZSignup");
        }

        // A new fragment replaces the container's contents on every onCreate, including recreation
        // after a configuration change.
        Fragment staticpagesfragment = new WebViewFragment();
        staticpagesfragment.setArguments(getIntent().getExtras());
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.framelayout_staticpages, staticpagesfragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // While the flag is set, back presses are swallowed and the activity cannot be left this
        // way.
        if(forceVhzSignup){
            //disable back button
        } else {

                super.onBackPressed();

        }
    }


}
