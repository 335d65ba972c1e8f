/*
 * Drives an MwrLifecycleListener from an Android lifecycle: the first resume after a create
 * triggers loadPage, and every later resume triggers refresh.
 */
package sg.gov.jallelin.healthhub.mrw.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import o.MwrLifecycleListener;

/**
 * Responsible for tracking the Android component's (activity, fragment) life cycle.
 */
public final class HHMWRLifecycleHandler implements LifecycleObserver {
    private final MwrLifecycleListener client;
    /**
     * Starts false, so if no ON_CREATE is seen, every resume calls refresh.
     */
    private boolean firstPageLoad;

    public HHMWRLifecycleHandler(final MwrLifecycleListener hhMWRClient) {
        client = hhMWRClient;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onFirstTimePageLoad() {
        firstPageLoad = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        if (firstPageLoad) {
            client.loadPage();
            // Cleared after the first load, so returning to the page refreshes instead of loading
            // it again.
            firstPageLoad = false;
        } else {
            client.refresh();
        }
    }
}
