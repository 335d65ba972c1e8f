package app;

import android.os.Bundle;

/**
 * The personal health screen the side menu opens: hosts PersonalHealthFragment, the list of the
 * user's record types.
 */
public class PersonalHealthActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_fragment_host: a single framelayout_ff container
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            o.PersonalHealthFragment fragment = new o.PersonalHealthFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(sg.gov.jallelin.healthhub.R.id.framelayout_ff, fragment).commit();
        }
    }
}
