/*
 * Shows the settings screen: it sets the layout, sets up the action bar titled "Settings", and
 * places a new settings fragment in the frame container.
 */
package o;

import app.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class SettingsActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_settings);
        UiUtils.setupActionBar((Context) this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_login, "Settings");
        // A new fragment is created on every onCreate, including recreation from saved state;
        // replace swaps out whatever fragment the container already holds.
        RedZoneSettingsFragment settingsFragment = new RedZoneSettingsFragment();
        FragmentManager controller = getSupportFragmentManager();
        // Fails fast with the property name if the fragment manager is null, before a transaction
        // is started on it.
        NullChecks.checkNotNullValue(controller, "supportFragmentManager");
        controller.beginTransaction().replace(sg.gov.jallelin.healthhub.R.id.frame_container, (Fragment) settingsFragment).commit();
    }
}
