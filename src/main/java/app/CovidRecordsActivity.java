package app;

import android.os.Bundle;

/**
 * The COVID-19 records screen the side menu opens: hosts CovidRecordsFragment, whose view model is
 * scoped to this activity.
 */
public class CovidRecordsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_fragment_host: a single framelayout_ff container
        setContentView(2131558495);
        if (savedInstanceState == null) {
            o.CovidRecordsFragment fragment = new o.CovidRecordsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(sg.gov.jallelin.healthhub.R.id.framelayout_ff, fragment).commit();
        }
    }
}
