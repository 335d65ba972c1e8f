package app;

/**
 * A listener belonging to an OverflowHost screen; outer is that screen, which HideOverflowAction
 * reaches through it.
 */
public class OverflowListener {
    public final OverflowHost outer;

    public OverflowListener(OverflowHost outer) {
        this.outer = outer;
    }
}
