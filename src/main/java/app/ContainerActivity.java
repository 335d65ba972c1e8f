package app;

import android.os.Bundle;

import sg.gov.jallelin.healthhub.R;

public final class ContainerActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(2131558451, false);
        FragmentTransactionHelper baseFragmentTransaction = new FragmentTransactionHelper(getFragmentHost());
        // Every onCreate, including after recreation, puts a new ContainerFragment into
        // frame_container.
        baseFragmentTransaction.replace(R.id.frame_container, new ContainerFragment()).commit();
    }
}
