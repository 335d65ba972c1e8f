package o;

/**
 * One of OverlayActivity's request callbacks, holding the screen it belongs to as outer, as
 * OverlayActivityHideOverlayAction reads it.
 */
public final class OverlayController {
    public final OverlayActivity outer;

    public OverlayController(OverlayActivity screen) {
        this.outer = screen;
    }
}
