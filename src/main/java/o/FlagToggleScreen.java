package o;

/**
 * The screen FlagToggleClickListener toggles (written from it): read is its state with one flag,
 * flipped on each click, and RemoteActionCompatParcelizer() redraws the screen from that state.
 */
public abstract class FlagToggleScreen {
    public State read;

    /** Redraws the screen from read. */
    public abstract void RemoteActionCompatParcelizer();

    /** The screen's state: the flag a click flips. */
    public static class State {
        public boolean RemoteActionCompatParcelizer;
    }
}
