/*
 * Hosts the add or edit caregiver flow in one fragment container, and picks the first fragment
 * from the launching intent's extras. A true NO_TERMS opens ContactInfoFragment, tagged and
 * back-stacked as STEP_TWO. A Caregiver extra alone opens CaregiverFragment with IsEdit set. With
 * neither key, it opens CaregiverTermsFragment. Each first fragment goes on the back stack, but
 * onBackPressed only inspects the top entry: from ContactInfoFragment it shows a dialog whose
 * reply may finish the activity, and from anywhere else it finishes at once.
 */
package o;

import app.BaseActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.R;

public class CaregiverHostActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caregiver_host);

        // Any exception during setup, including the back-stack checks below, is only logged. The
        // activity stays open showing whatever transaction was already committed.
        try {
            UiHelper.setupActionBar(this, getActionBar(), R.drawable.actionbar_login);

            String screenName = "MyHealth - My Caregivers - Add Caregiver - Terms of Use";
            UiHelper.showMessage(this, screenName);
            // A recreated host keeps the fragment and back stack it had.
            if (savedInstanceState != null) {
                return;
            }

            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // Example: extras {NO_TERMS=true} take the contact-info path. {Caregiver=x} alone
            // takes the edit path, because getBoolean returns false for the missing NO_TERMS key.
            // Both keys with NO_TERMS true still go to contact info.
            if (bundle != null && (bundle.containsKey("Caregiver") || bundle.containsKey("NO_TERMS"))) {
                Fragment fragment = new app.CaregiverFragment();
                Bundle arguments = new Bundle();
                arguments.putParcelable("Caregiver", bundle.getParcelable("Caregiver"));
                arguments.putBoolean("IsEdit", true);
                if (bundle.getBoolean("NO_TERMS")) {
                    FragmentManager manager = getSupportFragmentManager();
                    String name = "STEP_TWO";
                    ContactInfoFragment step = new ContactInfoFragment();
                    FragmentTransaction transaction = manager.beginTransaction();
                    // The back-stack entry name and the fragment tag are both STEP_TWO, so
                    // onBackPressed can look this fragment up by the top entry's name.
                    transaction.replace(R.id.framelayout_caregiver, step, name);
                    // put the transaction on the back stack under the given name, then commit it
                    if (!transaction.isAddToBackStackAllowed()) {
                        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                    transaction.addToBackStack(name);
                    transaction.commit();
                } else {
                    // The caregiver argument is null when only a false NO_TERMS key was present,
                    // since getParcelable finds no Caregiver entry. IsEdit is true in every case.
                    fragment.setArguments(arguments);
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction()
                            .replace(R.id.framelayout_caregiver, fragment);
                    // put the transaction on the back stack without a name, then commit it
                    if (!transaction.isAddToBackStackAllowed()) {
                        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            } else {
                // This is the default first screen when extras are absent or carry neither key.
                CaregiverTermsFragment fragment = new CaregiverTermsFragment();
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction()
                        .replace(R.id.framelayout_caregiver, fragment);
                // put the transaction on the back stack without a name, then commit it
                if (!transaction.isAddToBackStackAllowed()) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.addToBackStack(null);
                transaction.commit();
            }
        } catch (Exception ex) {
            ex.getMessage();
            UiHelper.logError();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never pops the stack here. Every branch
        // either finishes the activity or shows a dialog, which keeps the container from being
        // emptied.
        FragmentManager manager = getSupportFragmentManager();
        int count = 0;
        count = manager.getBackStackEntryCount();
        if (count != 0) {
            FragmentManager currentManager = getSupportFragmentManager();
            // The top entry's name is used as a fragment tag. Only the STEP_TWO path names its
            // entry and tags its fragment with the same string, so that is the case this lookup is
            // built for.
            Fragment fragment =
                    currentManager.findFragmentByTag(
                            currentManager.getBackStackEntryAt(count - 1).getName());
            if (fragment instanceof ContactInfoFragment) {

                Activity activity = CaregiverHostActivity.this;
                // The dialog reports back through this Handler. The activity finishes only when a
                // reply has arg1 equal to 1; any other reply leaves the user on the contact-info
                // step.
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
                UiHelper.showDialog(CaregiverHostActivity.this, "",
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
