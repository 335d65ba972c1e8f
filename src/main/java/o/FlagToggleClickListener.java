/*
 * Flips a boolean flag on the screen's read object when clicked, then calls the screen's
 * RemoteActionCompatParcelizer().
 */
package o;

import android.view.View;

public final class FlagToggleClickListener implements View.OnClickListener {
    private FlagToggleScreen observer;

    @Override
    public final void onClick(View view) {
        FlagToggleScreen activity = this.observer;
        // XOR with true negates the flag, and it changes before the screen's method runs, so that
        // method sees the new value.
        activity.read.RemoteActionCompatParcelizer = (activity.read.RemoteActionCompatParcelizer ^ true);
        activity.RemoteActionCompatParcelizer();
    }

    public FlagToggleClickListener(FlagToggleScreen activity) {
        this.observer = activity;
    }
}
