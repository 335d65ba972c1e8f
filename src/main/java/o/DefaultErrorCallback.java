package o;

/**
 * The error callback a screen's consumer falls back to when it has no screen-side handler of its
 * own: the failure goes to the shared failure log (no dialog, the progress is left as it is).
 */
public final class DefaultErrorCallback implements ErrorCallback {
    public static final DefaultErrorCallback INSTANCE = new DefaultErrorCallback();

    private DefaultErrorCallback() {
    }

    @Override
    public final void onError(Throwable error) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(null, error);
    }
}
