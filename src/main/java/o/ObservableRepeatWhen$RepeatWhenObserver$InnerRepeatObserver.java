package o;

import androidx.fragment.app.FragmentManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.R;

public class ObservableRepeatWhen$RepeatWhenObserver$InnerRepeatObserver extends ObservableSkip$SkipObserver {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558478);
        deleteContents.read(this, getActionBar(), R.drawable.actionbar_personalhealth, "my Caregivers");
        findViewById(R.id.frameLayout_cg_health);
        // Hosts the caregiver fragment, handing it the intent's extras
        Fragment fragment = new ObservableReplay();
        fragment.setArguments(getIntent().getExtras());
        FragmentManager scroll = getSupportFragmentManager();
        // This adds the fragment into frameLayout_cg_health, which exists only once the layout
        // above is set, so it must follow setContentView.
        new onNestedFling(scroll).RemoteActionCompatParcelizer(R.id.frameLayout_cg_health, fragment).MediaBrowserCompat$CustomActionResultReceiver();
    }
}
