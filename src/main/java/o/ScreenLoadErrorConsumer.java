package o;

/**
 * Routes load errors: an expired session sends the screen through sign-in again, and all others go to
 * ConnectionErrorHandler.
 */
public final class ScreenLoadErrorConsumer implements io.reactivex.functions.Consumer {
    private ScreenBinding screen;

    public ScreenLoadErrorConsumer(ScreenBinding screen) {
        this.screen = screen;
    }

    @Override
    public final void accept(Object obj) {
        ScreenBinding screenBinding = this.screen;
        Throwable th = (Throwable) obj;
        // Both handlers are created on every call, but only one of them runs.
        SingleUnsubscribeOn presenter = new app.RequestReauthAction(screenBinding);
        ErrorCallback errorCallback = new ConnectionErrorHandler(screenBinding);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            presenter.run();
        } else {
            errorCallback.onError(th);
        }
    }
}
