/*
 * Action that hides the overlay view of the controller's outer activity and then runs an activity
 * helper.
 */
package o;

public final class OverlayActivityHideOverlayAction implements SingleUnsubscribeOn {
    private OverlayController controller;

    @Override
    public final void run() {
        // 8 is View.GONE, so the overlay also stops taking layout space.
        this.controller.outer.overlayView.setVisibility(8);
        OverlayActivity.access$2400(this.controller.outer);
    }

    public OverlayActivityHideOverlayAction(OverlayController overlayHelper) {
        this.controller = overlayHelper;
    }
}
