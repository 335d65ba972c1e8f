package sg.gov.jallelin.healthhub.mrw.base;

import o.HHMWRClient;
import o.ViewDataBinding$OnStartListener;
import o.onEdgeTouched;
import o.setScrimColor;

/**
 * Responsible for tracking the Android component's (activity, fragment) life cycle.
 */
public final class HHMWRLifecycleHandler implements ViewDataBinding$OnStartListener {
    private final HHMWRClient client;
    private boolean firstPageLoad;

    public HHMWRLifecycleHandler(final HHMWRClient hhMWRClient) {
        client = hhMWRClient;
    }

    /**
     * Only sets the flag; the actual first load waits for the ON_RESUME event.
     */
    @setScrimColor(read = onEdgeTouched.read.ON_CREATE)
    public final void onFirstTimePageLoad() {
        firstPageLoad = true;
    }

    @setScrimColor(read = onEdgeTouched.read.ON_RESUME)
    public final void onResume() {
        // The first resume after creation loads the page, and clearing the flag makes every later
        // resume refresh instead.
        if (firstPageLoad) {
            client.loadPage();
            firstPageLoad = false;
        } else {
            client.refresh();
        }
    }
}
