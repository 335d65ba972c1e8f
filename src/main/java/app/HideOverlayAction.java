package app;

import o.SingleUnsubscribeOn;

public final class HideOverlayAction implements SingleUnsubscribeOn {
    private HostScreen$7 observer;

    public HideOverlayAction(HostScreen$7 observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        HostScreen$7 observer = this.observer;
        // The overlay's visibility is changed before HostScreen.access$2600 runs on the same
        // screen.
        observer.this$0.overlayView.setVisibility(8);
        HostScreen.access$2600(observer.this$0);
    }
}
