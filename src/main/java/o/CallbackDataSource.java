package o;

/**
 * DataSource that only holds the given callback.
 */
public final class CallbackDataSource implements DataSource {
    public final Callback callback;

    public CallbackDataSource(Callback callback) {
        this.callback = callback;
    }
}
