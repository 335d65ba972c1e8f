/*
 * Inflates the notification drawer layout and binds a NotificationDrawerState with expanded and
 * drawerEnabled both true. After the main looper has run for a second, it reads back what the
 * drawer wrote into the state.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.gov.jallelin.healthhub.R;

/**
 * The dashboard's notification drawer: an expanded state opens the drawer, and the opened drawer
 * turns the arrow, locks the list and hides the page indicator in the state.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationDrawerBindingTest {

    @Test
    public void expandedStateOpensTheDrawerWhichReportsBack() {
        NotificationDrawerBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.dashboard_notification_drawer, null, false);
        NotificationDrawerState state = new NotificationDrawerState();
        state.expanded.value = true;
        state.drawerEnabled.value = true;

        binding.setViewModel(state);
        binding.executePendingBindings();
        // idleFor moves the main looper's clock on by one second, so delayed work the bound drawer
        // posted, such as its opening, runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(binding.mBoundView0.isExpanded());
        // A rotation of 180 and a drawerState of 0 are the values the opened drawer leaves in the
        // state.
        assertEquals(180.0f, state.arrowRotation.value, 0.0f);
        assertTrue(state.listTouchLocked.value);
        assertEquals(Integer.valueOf(4), state.indicatorVisibility.value);
        assertEquals(0, state.drawerState);
    }
}
