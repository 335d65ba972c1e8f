/*
 * Opens the family login flow: it sets the login action bar, marks the launching extras with IS_FF
 * and IsEdit both true, and gives them to an ObservableMap fragment placed in the frame layout.
 */
package o;

import app.BaseActivity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class LoginFamilyActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_login_family);
        try {
            UiUtils.setupActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_login);
            Bundle extras = getIntent().getExtras();
            // Without extras no flags are added and the fragment receives null arguments.
            if (extras != null) {
                extras.putBoolean("IS_FF", true);
                extras.putBoolean("IsEdit", true);
            }
            FragmentManager manger = getSupportFragmentManager();
            Fragment fragment = new ObservableMap();
            fragment.setArguments(extras);
            // A recreated screen keeps the fragments and back stack it had.
            if (bundle == null) {
                manger.beginTransaction().replace(sg.gov.jallelin.healthhub.R.id.framelayout_view_ff, fragment).commit();
            }
        } catch (Exception e) {
            e.getMessage();
            UiUtils.handleError();
        }
    }
}
