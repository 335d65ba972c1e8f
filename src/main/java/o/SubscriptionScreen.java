package o;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The fragment SessionUnbind (through its callback SessionBinding) acts on when a session has
 * expired: the screen's flag step (access$1800) runs, its status view is hidden and the screen is
 * refreshed.
 */
public abstract class SubscriptionScreen extends Fragment {
    /** The view showing the screen's status. */
    public View statusView;

    /** The screen's step with the given flag once a request has ended. */
    protected abstract void onRequestEnded(boolean flag);

    /** Shows the screen again from its current state. */
    protected abstract void refresh();

    static void access$1800(SubscriptionScreen screen, boolean flag) {
        screen.onRequestEnded(flag);
    }

    static void refresh(SubscriptionScreen screen) {
        screen.refresh();
    }
}
