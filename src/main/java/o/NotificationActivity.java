/*
 * Opens a notifications screen whose content fragment is chosen from the intent extras. With a
 * "title" extra, the toolbar shows that title and the chosen fragment receives the whole extras
 * bundle. With no extras, or with no "title", only the default "Notifications" title is set and no
 * fragment is added.
 */
package o;
import app.BaseActivity;

import androidx.fragment.app.FragmentManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.R;

public class NotificationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppThemePush);
        setContentView(R.layout.activity_notification);
        setToolbarTitle("Notifications");

        Bundle mBundle = getIntent().getExtras();

        if (mBundle != null) {
            // Stays empty when "ScreenName" is absent, so the immunisation branch below cannot
            // match.
            String prevScreen = "";
            if (mBundle.containsKey("ScreenName")) {
                prevScreen = mBundle.getString("ScreenName");
            }
            if (mBundle.containsKey("title")) {
                String actionBarTitle = mBundle.getString("title");
                setToolbarTitle(actionBarTitle);
                Fragment fragment = null;
                // The immunisation list needs the children's title and this previous screen
                // together. Any other title opens the notice group list of the GroupId extra.
                if ((actionBarTitle != null) && (actionBarTitle.equalsIgnoreCase("Children\u2019s Health Notifications") && prevScreen.equalsIgnoreCase("Notifications Details - Child Immunisation"))) {
                    fragment = new ImmunisationNotificationFragment();
                } else if ((actionBarTitle != null) && actionBarTitle.equalsIgnoreCase("Children\u2019s Health Notifications")) {
                    fragment = new NotificationsFragment();
                } else {
                    fragment = new NotificationsFragment();
                }
                // Passes on every extra, so the fragment sees the title, the screen name and any
                // other keys.
                fragment.setArguments(mBundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Uses replace rather than add, which leaves a single fragment in frame_layout.
                fragmentTransaction.replace(R.id.frame_layout, fragment).commit();
            }
        }
    }
}
