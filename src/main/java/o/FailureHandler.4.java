package o;

/**
 * Stateless singleton; the throwable is ignored and handling is left to MainFragment.
 */
public final class FailureHandler implements ErrorCallback {
    public static final FailureHandler INSTANCE = new FailureHandler();

    private FailureHandler() {
    }

    @Override
    public final void onError(Throwable th) {
        MainFragment.access$1700();
    }
}
