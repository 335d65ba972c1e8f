package o;

import android.view.View;

/**
 * The activity OverlayActivityHideOverlayAction (through its controller OverlayController) acts on: an overlay
 * view hidden when a request ends, after which the screen goes on (access$2400).
 */
public abstract class OverlayActivity extends app.BaseActivity {
    /** The overlay shown over the screen while a request runs. */
    public View overlayView;

    /** The screen's step once the overlay is hidden. */
    protected abstract void onOverlayHidden();

    static void access$2400(OverlayActivity screen) {
        screen.onOverlayHidden();
    }
}
