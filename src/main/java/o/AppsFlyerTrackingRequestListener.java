/*
 * A Runnable that, when run, passes the stored ErrorCallback to the `write` method of the holder's
 * handler.
 */
package o;

final class AppsFlyerTrackingRequestListener implements Runnable {
    private final ErrorCallbackSinkHolder type;
    private final ErrorCallback callback;

    AppsFlyerTrackingRequestListener(ErrorCallbackSinkHolder holder, ErrorCallback errorCallback) {
        this.type = holder;
        this.callback = errorCallback;
    }

    @Override
    public final void run() {
        this.type.handler.write(this.callback);
    }
}
