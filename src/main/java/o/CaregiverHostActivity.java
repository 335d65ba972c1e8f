package o;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.R;

/**
 * Hosts the add and edit caregiver flow, and the start extras pick the first fragment. NO_TERMS
 * opens the step fragment, "Caregiver" opens the form with IsEdit true, and no extras open the
 * terms intro.
 */
public class CaregiverHostActivity extends BaseToolbarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558496);

        try {
            app.AppUtils.setActionBar(this, getActionBar(), R.drawable.actionbar_login);

            String screenName = "MyHealth - My Caregivers - Add Caregiver - Terms of Use";
            app.CommonUtils.logScreenView(this, screenName);

            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            if (bundle != null && (bundle.containsKey("Caregiver") || bundle.containsKey("NO_TERMS"))) {
                Fragment fragment = new app.CaregiverFragment();
                Bundle arguments = new Bundle();
                // Holds null when the intent has no "Caregiver" extra, as when only NO_TERMS is
                // sent.
                arguments.putParcelable("Caregiver", bundle.getParcelable("Caregiver"));
                arguments.putBoolean("IsEdit", true);
                // NO_TERMS is checked first, so it wins when both extras are present.
                if (bundle.getBoolean("NO_TERMS")) {
                    FragmentManager manager = getSupportFragmentManager();
                    String name = "STEP_TWO";
                    CaregiverStepFragment step = new CaregiverStepFragment();
                    FragmentTransaction transaction = new onNestedFling(manager);
                    transaction.IconCompatParcelizer(R.id.framelayout_caregiver, step, name, 2);
                    // put the transaction on the back stack under the given name, then commit it
                    if (!transaction.MediaBrowserCompat$CustomActionResultReceiver) {
                        // Caught by the outer catch and only logged, which leaves the container
                        // without a fragment.
                        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                    transaction.write = true;
                    // STEP_TWO becomes the name of this back-stack entry.
                    transaction.MediaSessionCompat$Token = name;
                    transaction.MediaBrowserCompat$CustomActionResultReceiver();
                } else {
                    fragment.setArguments(arguments);
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = new onNestedFling(manager)
                            .RemoteActionCompatParcelizer(R.id.framelayout_caregiver, fragment);
                    // put the transaction on the back stack without a name, then commit it
                    if (!transaction.MediaBrowserCompat$CustomActionResultReceiver) {
                        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                    transaction.write = true;
                    // This entry gets no name.
                    transaction.MediaSessionCompat$Token = null;
                    transaction.MediaBrowserCompat$CustomActionResultReceiver();
                }
            } else {
                CaregiverTermsFragment fragment = new CaregiverTermsFragment();
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = new onNestedFling(manager)
                        .RemoteActionCompatParcelizer(R.id.framelayout_caregiver, fragment);
                // put the transaction on the back stack without a name, then commit it
                if (!transaction.MediaBrowserCompat$CustomActionResultReceiver) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.write = true;
                transaction.MediaSessionCompat$Token = null;
                transaction.MediaBrowserCompat$CustomActionResultReceiver();
            }
        } catch (Exception ex) {
            ex.getMessage();
            Dialogs.reportError();
        }
    }

    @Override
    public void onBackPressed() {
        // An empty back stack closes the activity. If the top entry resolves to a
        // CaregiverStepFragment, a dialog is shown instead of finishing at once; any other
        // fragment finishes the activity without popping.
        FragmentManager manager = getSupportFragmentManager();
        int count = 0;
        if (manager.IconCompatParcelizer != null) {
            count = manager.IconCompatParcelizer.size();
        }
        if (count != 0) {
            FragmentManager currentManager = getSupportFragmentManager();
            Fragment fragment =
                    currentManager.findFragmentByTag(
                            ((onStartNestedScroll.write) currentManager
                                    .IconCompatParcelizer.get(count - 1))
                                    .MediaBrowserCompat$SearchResultReceiver());
            if (fragment instanceof CaregiverStepFragment) {

                Activity activity = CaregiverHostActivity.this;
                // Only a message with arg1 == 1 finishes the host; a null message or any other
                // value leaves it open.
                Handler handler = new Handler() {
                    @Override
                    public final void handleMessage(Message message) {
                        super.handleMessage(message);
                        if (message != null
                                && message.arg1 == 1) {
                            Activity host = activity;
                            host.finish();
                        }
                    }
                };
                AppUtils.showMessageDialog(CaregiverHostActivity.this, "",
                        "HealthHub requires your contact information to let you know if you have successfully added your Caregiver.",
                        handler, "", "Ok");

            } else {
                finish();
            }

        } else {
            finish();
        }
    }
}
