package sg.com.nordalin.topdrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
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

/**
 * The notification drawer: it holds one LinearLayout > FrameLayout > list chain, and expanding or
 * collapsing it sets its height and tells the listener each new state once.
 */
@RunWith(RobolectricTestRunner.class)
public class TopDrawerLayoutTest {

    @Test
    public void expandAndCollapseSetHeightAndReportEachStateOnce() {
        Context context = RuntimeEnvironment.getApplication();
        float density = context.getResources().getDisplayMetrics().density;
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

        drawer.expand(false);
        drawer.expand(false);
        assertTrue(drawer.isExpanded());
        assertEquals((int) (230 * density), drawer.getLayoutParams().height);
        assertEquals((int) (230 * density - 30 * density), content.getLayoutParams().height);

        drawer.toggle(false);
        assertFalse(drawer.isExpanded());
        assertEquals((int) (80 * density), drawer.getLayoutParams().height);
        assertEquals(List.of(TopDrawerLayout.DRAWER_EXPANDED, TopDrawerLayout.DRAWER_COLLAPSED), states);
    }
}
