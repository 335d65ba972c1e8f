/*
 * Reaches the HostScreen that owns the given RequestCallback through this$0. It hides that
 * screen's overlayView with visibility 8 (View.GONE), then calls HostScreen.access$2600 on the
 * same screen.
 */
package app;

import o.SingleUnsubscribeOn;

public final class HideOverlayAction implements SingleUnsubscribeOn {
    private HostScreen.RequestCallback observer;

    public HideOverlayAction(HostScreen.RequestCallback observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        HostScreen.RequestCallback observer = this.observer;
        observer.this$0.overlayView.setVisibility(8);
        HostScreen.access$2600(observer.this$0);
    }
}
