package app;

import android.os.Bundle;

/**
 * The My Health screen the side menu opens: hosts MyHealthFragment (the mobile-myhealth page),
 * which gets the intent's extras as its arguments (isFromNotification).
 */
public class MyHealthActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_fragment_host: a single framelayout_ff container
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            o.MyHealthFragment fragment = new o.MyHealthFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(sg.gov.jallelin.healthhub.R.id.framelayout_ff, fragment).commit();
        }
    }
}
