package o;

/**
 * Ignores its argument and only calls listener.read().
 */
public final class ObservableSequenceEqual$EqualCoordinator implements SingleZipArray$SingletonArrayFunc {
    private ObservableSkipUntil.IconCompatParcelizer listener;

    @Override
    public final void onResult(ParallelFilterTry it) {
        this.listener.read();
    }

    public ObservableSequenceEqual$EqualCoordinator(ObservableSkipUntil.IconCompatParcelizer listener) {
        this.listener = listener;
    }
}
