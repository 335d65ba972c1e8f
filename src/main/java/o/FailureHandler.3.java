package o;

public final class FailureHandler implements ErrorCallback {
    private Http2Connection$Listener listener;

    public FailureHandler(Http2Connection$Listener paramHttp2Connection$Listener) {
        listener = paramHttp2Connection$Listener;
    }

    /**
     * Every error takes the same path. The Throwable is not inspected.
     */
    @Override
    public final void onError(Throwable paramThrowable) {
        listener.RemoteActionCompatParcelizer();
    }
}
