/*
 * Drives TopDrawerLayout through expand, collapse and toggle calls and through raw touch events.
 * It checks the height the drawer writes into its own LayoutParams, the height of the FrameLayout
 * inside its first child, and the states its listener receives. Heights are dp values scaled by
 * density: 80 when collapsed and 230 when expanded, with the content 30 dp shorter than the
 * drawer. Touches are synthetic MotionEvents dispatched straight to the drawer. The main Looper is
 * idled after each release so the drawer can settle.
 */
package sg.com.nordalin.topdrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The notification drawer: it holds one LinearLayout > FrameLayout > list chain, and expanding or
 * collapsing it sets its height and tells the listener each new state once.
 */
@RunWith(RobolectricTestRunner.class)
public class TopDrawerLayoutTest {

    @Test
    public void expandAndCollapseSetHeightAndReportEachStateOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // The density converts the dp expectations to pixels, and the (int) casts in the
        // assertions truncate the same way.
        float density = context.getResources().getDisplayMetrics().density;
        TopDrawerLayout drawer = new TopDrawerLayout(context);
        // The height starts at 0, so any height seen later was written by the drawer.
        drawer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        LinearLayout top = new LinearLayout(context);
        FrameLayout content = new FrameLayout(context);
        content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        content.addView(new RecyclerView(context));
        top.addView(content);
        // Index 0 makes the LinearLayout the drawer's first child, which holds the content frame.
        drawer.addView(top, 0);
        List<Integer> states = new ArrayList<>();
        drawer.setListener(states::add);

        drawer.expand(false);
        // The second expand changes nothing, and states ends up with a single DRAWER_EXPANDED, so
        // a repeated state is not reported again.
        drawer.expand(false);
        assertTrue(drawer.isExpanded());
        assertEquals((int) (230 * density), drawer.getLayoutParams().height);
        // At density 1 this is 230 - 30 = 200 px; at density 2 it is 460 - 60 = 400 px.
        assertEquals((int) (230 * density - 30 * density), content.getLayoutParams().height);

        // On an expanded drawer, toggle collapses it.
        drawer.toggle(false);
        assertFalse(drawer.isExpanded());
        assertEquals((int) (80 * density), drawer.getLayoutParams().height);
        assertEquals(List.of(TopDrawerLayout.DRAWER_EXPANDED, TopDrawerLayout.DRAWER_COLLAPSED), states);
    }

    /**
     * At density 2 (peek 160px, expanded 460px) a 200px drag down from the peek follows the finger,
     * and a later tap on the strip, after the drawer was closed, leaves it closed.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void dragFollowsTheFingerAndALaterTapMovesNothing() {
        Context context = RuntimeEnvironment.getApplication();
        TopDrawerLayout drawer = new TopDrawerLayout(context);
        drawer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        LinearLayout top = new LinearLayout(context);
        FrameLayout content = new FrameLayout(context);
        content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        content.addView(new RecyclerView(context));
        top.addView(content);
        drawer.addView(top, 0);
        List<Integer> states = new ArrayList<>();
        drawer.setListener(states::add);
        // This first collapse reports DRAWER_COLLAPSED, the first entry of the expected list, and
        // sets the height to 160 px at xhdpi. layOut then sizes the view to that height.
        drawer.collapse(false);
        layOut(drawer);

        // y = 150 lies inside the 160 px collapsed strip.
        touch(drawer, MotionEvent.ACTION_DOWN, 150);
        touch(drawer, MotionEvent.ACTION_MOVE, 350);
        // The finger moved 200 px, from 150 to 350, so the height is 160 + 200 = 360. That is
        // still below the 460 px expanded height, so the drawer is between states and reports
        // DRAWER_AJAR.
        assertEquals(360, drawer.getLayoutParams().height);
        touch(drawer, MotionEvent.ACTION_UP, 350);
        // One second of simulated time runs the posted and animated work, letting the release
        // settle at expanded.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(drawer.isExpanded());

        // This collapse gives the final DRAWER_COLLAPSED in the expected list.
        drawer.collapse(false);
        layOut(drawer);
        // The down and up come at the same y with no move. The four-entry list below shows that
        // this tap reported no further state.
        touch(drawer, MotionEvent.ACTION_DOWN, 150);
        touch(drawer, MotionEvent.ACTION_UP, 150);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(drawer.isExpanded());
        assertEquals(List.of(TopDrawerLayout.DRAWER_COLLAPSED, TopDrawerLayout.DRAWER_AJAR,
                TopDrawerLayout.DRAWER_EXPANDED, TopDrawerLayout.DRAWER_COLLAPSED), states);
    }

    /**
     * The height spec and the layout bottom come from the drawer's current LayoutParams height, so
     * the laid-out size matches what the drawer set.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getLayoutParams().height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, view.getLayoutParams().height);
    }

    private static void touch(View view, int action, float y) {
        // Both times are 0, x = 540 is the middle of the 1080 px width, and the meta state is 0.
        // The event comes from a pool, so it is recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 540, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
