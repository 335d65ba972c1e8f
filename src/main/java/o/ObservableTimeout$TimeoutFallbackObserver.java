package o;

/**
 * The two texts of a two-text block (TrampolineScheduler$SleepingRunnable binds them): write is
 * shown first, IconCompatParcelizer second; an empty text hides its view.
 */
public final class ObservableTimeout$TimeoutFallbackObserver {
    public final String write;
    public final String IconCompatParcelizer;

    public ObservableTimeout$TimeoutFallbackObserver(String first, String second) {
        this.write = first;
        this.IconCompatParcelizer = second;
    }
}
