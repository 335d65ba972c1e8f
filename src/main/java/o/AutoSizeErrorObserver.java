/*
 * Error callback that hands every error to the host activity's handleError; the throwable itself
 * is not passed on.
 */
package o;

public final class AutoSizeErrorObserver implements ErrorCallback {
    private HostActivity host;

    @Override
    public final void onError(Throwable th) {
        this.host.handleError();
    }

    public AutoSizeErrorObserver(HostActivity hostActivity) {
        this.host = hostActivity;
    }
}
