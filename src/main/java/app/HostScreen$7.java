package app;

/**
 * One of HostScreen's request callbacks (its seventh), holding the screen it belongs to as this$0,
 * as HideOverlayAction reads it.
 */
public final class HostScreen$7 {
    public final HostScreen this$0;

    public HostScreen$7(HostScreen screen) {
        this.this$0 = screen;
    }
}
