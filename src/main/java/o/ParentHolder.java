package o;

/**
 * One of the results screen's load callbacks (its first), holding the screen it belongs to as
 * this$0, as its completion handler (CompleteOverlayAction) reads it. The app package's
 * ParentHolder is another screen's.
 */
public final class ParentHolder {
    public final ResultsScreen this$0;

    public ParentHolder(ResultsScreen screen) {
        this.this$0 = screen;
    }
}
