/*
 * Rx error consumer for an app.IdleScreen: it builds an IdleSessionAction and an IdleErrorCallback
 * for each error, then runs exactly one of them.
 */
package o;

public final class PresenterErrorConsumer implements io.reactivex.functions.Consumer {
    private app.IdleScreen presenter;

    public PresenterErrorConsumer(app.IdleScreen presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        app.IdleScreen presenter = this.presenter;
        Throwable error = (Throwable) obj;
        SingleUnsubscribeOn action = new app.IdleSessionAction(presenter);
        ErrorCallback errorHandler = new app.IdleErrorCallback(presenter);
        // Errors that pass this check run the session action, and the error callback never sees
        // them; every other error goes to onError.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            action.run();
        } else {
            errorHandler.onError(error);
        }
    }
}
