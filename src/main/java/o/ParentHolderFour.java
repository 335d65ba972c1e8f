package o;

/**
 * One of the results screen's load callbacks (its fourth), holding the screen it belongs to, as
 * the completion and error handlers read it.
 */
public final class ParentHolderFour {
    public final ResultsScreen screen;

    public ParentHolderFour(ResultsScreen screen) {
        this.screen = screen;
    }
}
