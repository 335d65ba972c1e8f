package o;

/**
 * Ignores its argument and only calls listener.RemoteActionCompatParcelizer().
 */
public final class ObservableSequenceEqual implements ResponseHandler {
    private ObservableSkipUntil.IconCompatParcelizer listener;

    @Override
    public final void apply(ParallelFilterTry it) {
        this.listener.RemoteActionCompatParcelizer();
    }

    public ObservableSequenceEqual(ObservableSkipUntil.IconCompatParcelizer listener) {
        this.listener = listener;
    }
}
