package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list fragment builds its own list and, with no adapter yet, shows the progress indicator. */
@RunWith(RobolectricTestRunner.class)
public class ListFragmentBaseTest {

    @Test
    public void withoutAnAdapterTheProgressShowsAndTheViewsRebuildAfterDestroy() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListFragmentBase fragment = new ListFragmentBase();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View root = fragment.requireView();
        assertTrue(root.findViewById(android.R.id.list) instanceof ListView);
        assertEquals(View.VISIBLE, root.findViewById(16711682).getVisibility());
        assertEquals(View.GONE, root.findViewById(16711683).getVisibility());

        // Detach and attach again: onDestroyView clears the views, the new view is looked up afresh.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertTrue(fragment.requireView() != root);
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(16711682).getVisibility());
    }
}
