package o;

import android.os.Bundle;

import sg.gov.jallelin.healthhub.R;

public class MyProfileActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Hosts ProfileFragment under the title "MY PROFILE".
        setContentView((int) R.layout.settings_view);
        UiUtils.setupActionBar(this, getActionBar(), R.drawable.actionbar_login, "My Profile".toUpperCase());
        ProfileEditFragment profileFragment = new ProfileEditFragment();
        ScreenManager screenManager = getScreenManager();
        // Replaces whatever fragment currently sits in content_frame.
        new ScreenTransaction(screenManager).replace(R.id.content_frame, profileFragment).commit();
    }
}
