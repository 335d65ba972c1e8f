package app;

/**
 * Tracks a screen's loads by key: LoadErrorCallback records a failed load under its key with the
 * tracker's current state, counts the error and then tells the tracker's listeners.
 */
public abstract class LoadTracker {
    /** Loads that failed so far. */
    public int errorCount;

    /** Records the state of the load under key. */
    public abstract void record(String key, Object state);

    /** The tracker's state at this moment, as recorded for a failed load. */
    public abstract Object currentState();

    /** Tells the listeners that the recorded loads changed. */
    public abstract void notifyChanged();
}
