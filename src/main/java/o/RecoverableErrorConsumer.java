/*
 * Consumes an error by casting it to Throwable and testing it with the shared read predicate. On a
 * match it runs a SessionCancelAction for the activity; otherwise it hands the error to a
 * ConnectivityErrorHandler.
 */
package o;

import io.reactivex.functions.Consumer;

public final class RecoverableErrorConsumer implements Consumer {

    private app.BaseActivity handler;

    public RecoverableErrorConsumer(app.BaseActivity handler2) {
        this.handler = handler2;
    }

    @Override
    public final void accept(Object obj) {
        app.BaseActivity handler2 = this.handler;
        // A non-Throwable argument fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        // Both handlers are built on every call, but only one of them is used.
        SingleUnsubscribeOn action = new SessionCancelAction(handler2);
        ErrorCallback observer = new ConnectivityErrorHandler(handler2);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            action.run();
        } else {
            observer.onError(th);
        }
    }
}
