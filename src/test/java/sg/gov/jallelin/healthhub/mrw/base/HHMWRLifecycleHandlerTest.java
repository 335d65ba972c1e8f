/*
 * Sends lifecycle events by hand to a LifecycleRegistry observed by an HHMWRLifecycleHandler, and
 * counts calls to the listener's loadPage and refresh. The first ON_RESUME after ON_CREATE loads
 * the page once. A resume after a pause refreshes instead of loading again.
 */
package sg.gov.jallelin.healthhub.mrw.base;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.MwrLifecycleListener;

/** The web app screen loads its page on the first resume after creation and refreshes on later ones. */
@RunWith(RobolectricTestRunner.class)
public class HHMWRLifecycleHandlerTest {

    @Test
    public void firstResumeLoadsLaterResumesRefresh() {
        // One-element arrays act as counters, because the anonymous listener can capture only
        // effectively final locals but may change their elements.
        final int[] loads = {0};
        final int[] refreshes = {0};
        // The registry needs its owner when it is built, and the owner must return the registry.
        // The array lets the lambda read the registry when called, after it has been assigned.
        final LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        registry[0].addObserver(new HHMWRLifecycleHandler(new MwrLifecycleListener() {
            @Override
            public void loadPage() {
                loads[0]++;
            }

            @Override
            public void refresh() {
                refreshes[0]++;
            }
        }));

        // The events come in the order an activity receives them, taking the observer from created
        // through started to resumed.
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_START);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertEquals(1, loads[0]);
        assertEquals(0, refreshes[0]);

        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        // Pause and then resume: loads stays at 1 and refreshes rises to 1.
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertEquals(1, loads[0]);
        assertEquals(1, refreshes[0]);
    }
}
