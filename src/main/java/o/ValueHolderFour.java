package o;

/**
 * One of the screening results screen's load callbacks (its fourth), holding the
 * screen it belongs to as this$0, as the completion and error handlers read it.
 */
public final class ValueHolderFour {
    public final ScreeningResultsScreen this$0;

    public ValueHolderFour(ScreeningResultsScreen screen) {
        this.this$0 = screen;
    }
}
