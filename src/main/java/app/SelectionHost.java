package app;

/**
 * The screen SelectionClickListener serves: a click starts a custom selection with the host's own
 * selection callback.
 */
public abstract class SelectionHost {
    public Object customSelectionCallback;

    public abstract void startCustomSelection(Object callback);
}
