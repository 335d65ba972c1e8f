/*
 * Hosts one RedZoneSettingsFragment: on creation it inflates the settings layout and puts the
 * fragment into the layout's frame container in a single committed transaction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import app.BaseActivity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class ContainerActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_settings);
        RedZoneSettingsFragment fragment = new RedZoneSettingsFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // This runs on every onCreate, including one with saved state, so a new fragment replaces
        // whatever fragment the container already holds.
        fragmentManager.beginTransaction().replace(sg.gov.jallelin.healthhub.R.id.frame_container, (Fragment) fragment).commit();
    }
}
