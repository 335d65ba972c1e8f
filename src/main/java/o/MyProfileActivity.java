/*
 * Hosts the profile editing screen. It sets the settings layout, gives the action bar the
 * uppercase title "MY PROFILE" and places a new ProfileEditFragment into content_frame.
 */
package o;

import app.BaseActivity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import sg.gov.jallelin.healthhub.R;

public class MyProfileActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.settings_view);
        UiUtils.setupActionBar(this, getActionBar(), R.drawable.actionbar_login, "My Profile".toUpperCase());
        ProfileEditFragment profileFragment = new ProfileEditFragment();
        FragmentManager screenManager = getSupportFragmentManager();
        // This runs on every onCreate, so a recreated activity also puts a new ProfileEditFragment
        // in place of whatever content_frame holds.
        screenManager.beginTransaction().replace(R.id.content_frame, profileFragment).commit();
    }
}
