package o;

/**
 * Ignores its argument and only calls listener.read().
 */
public final class ObservableSequenceEqual$EqualCoordinator implements ResponseHandler {
    private ObservableSkipUntil.IconCompatParcelizer listener;

    @Override
    public final void apply(ParallelFilterTry it) {
        this.listener.read();
    }

    public ObservableSequenceEqual$EqualCoordinator(ObservableSkipUntil.IconCompatParcelizer listener) {
        this.listener = listener;
    }
}
