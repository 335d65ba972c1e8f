package o;

import android.os.Bundle;

/**
 * Host of one web module (MwrFragment): the module is named by the "Type" extra, with its
 * optional "Parameter", "CID", "Source" and "MID"; the extras become the fragment's arguments.
 */
public final class MwrActivity extends app.BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_mwr);
        if (savedInstanceState == null) {
            MwrFragment fragment = new MwrFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(sg.gov.jallelin.healthhub.R.id.container, fragment).commit();
        }
    }
}
