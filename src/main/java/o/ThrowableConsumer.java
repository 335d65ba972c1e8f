/*
 * Routes an error from an RxJava stream to an activity: when the read.write check accepts the
 * throwable, an ErrorCompletable built on the activity runs; otherwise the activity's handleError
 * receives it.
 */
package o;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer implements Consumer {
    private DischargeListActivity errorHandler;

    public ThrowableConsumer(DischargeListActivity errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public final void accept(Object obj) {
        DischargeListActivity handler = this.errorHandler;
        Throwable throwable = (Throwable) obj;
        SingleUnsubscribeOn action = new ErrorCompletable(handler);
        ErrorCallback callback = error -> handler.handleError(error);
        // Only one of the two paths runs for each throwable, because the accepted branch returns
        // early.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            action.run();
            return;
        }
        callback.onError(throwable);
    }
}
