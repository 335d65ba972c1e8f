package app;

import android.os.Bundle;

/**
 * The COVID-19 records screen the side menu opens: hosts CovidRecordsFragment, whose view model is
 * scoped to this activity, and loads that view model with the user's own records (source code PHM,
 * the code FamilyProfileViewModel gives the own profile; its profile identifier is null).
 */
public class CovidRecordsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_fragment_host: a single framelayout_ff container
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            o.CovidRecordsFragment fragment = new o.CovidRecordsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(sg.gov.jallelin.healthhub.R.id.framelayout_ff, fragment).commit();
            androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) o.ViewModelFactory.Companion.getInstance(getApplication());
            o.ObservableTimeoutTimed viewModel = new androidx.lifecycle.ViewModelProvider(getViewModelStore(), factory).get(o.ObservableTimeoutTimed.class);
            viewModel.sourceCode = "PHM";
            viewModel.load();
        }
    }
}
