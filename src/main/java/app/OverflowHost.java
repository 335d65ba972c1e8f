package app;

import android.view.View;

/**
 * A screen with an overflow view that shows while a request runs. HideOverflowAction hides the
 * view when the request ends and then tells the screen through onOverflowHidden.
 */
public abstract class OverflowHost {
    public View overflowView;

    /** Runs after the overflow view has been hidden. */
    protected abstract void overflowHidden();

    static void onOverflowHidden(OverflowHost host) {
        host.overflowHidden();
    }
}
