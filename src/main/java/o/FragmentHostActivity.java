/*
 * Activity that hosts a FamilyListFragment. On creation it sets the host layout, styles the action
 * bar and adds the fragment to the frame container.
 */
package o;

import app.BaseActivity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentHostActivity extends BaseActivity {
    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_fragment_host);
        // Any failure while setting up the action bar or the fragment is reported through
        // Dialogs.reportError instead of crashing the activity.
        try {
            app.AppUtils.setActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_login);
            FragmentManager manager = getSupportFragmentManager();
            FamilyListFragment fragment = new FamilyListFragment();
            FragmentTransaction transaction = manager.beginTransaction().add(sg.gov.jallelin.healthhub.R.id.framelayout_ff, fragment);
            // add the transaction to the back stack without a name
            transaction.addToBackStack(null);
            transaction.commit();
        } catch (Exception e) {
            e.getMessage();
            Dialogs.reportError();
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        super.onBackPressed();
        // The fragment sits on the back stack, so the default handling only pops it. finish then
        // closes the activity in the same press.
        finish();
    }
}
