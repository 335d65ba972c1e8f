package o;

/**
 * One of the results screen's load callbacks (its second), holding the screen it belongs to as
 * val$IconCompatParcelizer, as the completion and error handlers read it.
 */
public final class ParentHolderTwo {
    public final ResultsScreen val$IconCompatParcelizer;

    public ParentHolderTwo(ResultsScreen screen) {
        this.val$IconCompatParcelizer = screen;
    }
}
