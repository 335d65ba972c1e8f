package o;

/**
 * Routes load errors: network errors get the no-connection view, and all others go to
 * ConnectionErrorHandler.
 */
public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    private ScreenBinding screen;

    public ErrorConsumer(ScreenBinding screen) {
        this.screen = screen;
    }

    @Override
    public final void accept(Object obj) {
        ScreenBinding screenBinding = this.screen;
        Throwable th = (Throwable) obj;
        // Both handlers are created on every call, but only one of them runs.
        ErrorPresenter presenter = new NoConnectionPresenter(screenBinding);
        ErrorCallback errorCallback = new ConnectionErrorHandler(screenBinding);
        if (ErrorHandling.classifier.isNetworkError(th)) {
            presenter.show();
        } else {
            errorCallback.onError(th);
        }
    }
}
