package o;

/**
 * Ignores its argument and only calls listener.onSessionExpired().
 */
public final class ObservableSequenceEqual$EqualCoordinator implements ResponseHandler {
    private SummaryLoader.Callback listener;

    @Override
    public final void apply(ParallelFilterTry it) {
        this.listener.onSessionExpired();
    }

    public ObservableSequenceEqual$EqualCoordinator(SummaryLoader.Callback listener) {
        this.listener = listener;
    }
}
