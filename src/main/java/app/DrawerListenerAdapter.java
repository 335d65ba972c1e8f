/*
 * Passes each state change a TopDrawerLayout reports, unchanged, to one NotificationDrawerState
 * listener.
 */
package app;

import sg.com.nordalin.topdrawer.TopDrawerLayout;

/**
 * Hands the TopDrawerLayout's state changes to a NotificationDrawerState listener.
 */
public final class DrawerListenerAdapter implements TopDrawerLayout.TopDrawerLayoutListener {
    /**
     * Set once and never checked; a null listener fails only at the first state change.
     */
    private final NotificationDrawerState.Listener listener;

    public DrawerListenerAdapter(NotificationDrawerState.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onTopDrawerStateChanged(int newState) {
        listener.onDrawerStateChanged(newState);
    }
}
