package app;

import android.view.View;

/**
 * The activity HideOverlayAction (through its callback RequestCallback) and WorkerResultConsumer act
 * on: an overlay view hidden when a request ends, after which the screen goes on (access$2600).
 */
public abstract class HostScreen extends BaseActivity {
    /** The overlay shown over the screen while a request runs. */
    public View overlayView;

    /** The screen's step once the overlay is hidden. */
    protected abstract void onOverlayHidden();

    static void access$2600(HostScreen screen) {
        screen.onOverlayHidden();
    }

    /**
     * One of HostScreen's request callbacks, holding the screen it belongs to as this$0,
     * as HideOverlayAction reads it.
     */
    public static final class RequestCallback {
        public final HostScreen this$0;

        public RequestCallback(HostScreen screen) {
            this.this$0 = screen;
        }
    }
}
