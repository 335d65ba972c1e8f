/*
 * Applies the same error routing as BuilderErrorConsumer to an app.IdleScreen:
 * app.IdleSessionAction runs when the shared session check passes, otherwise app.IdleErrorCallback
 * receives the error.
 */
package o;

import io.reactivex.functions.Consumer;

public final class PromiseErrorConsumer implements Consumer<Throwable> {
    private app.IdleScreen promise;

    @Override
    public final void accept(final Throwable throwable) {
        final app.IdleScreen promise = this.promise;
        final Throwable error = throwable;
        final SingleUnsubscribeOn sessionExpiredAction = new app.IdleSessionAction(promise);
        final ErrorCallback errorCallback = new app.IdleErrorCallback(promise);
        // True means the session action runs; only the callback branch is given the throwable.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            sessionExpiredAction.run();
        }
        else {
            errorCallback.onError(error);
        }
    }

    public PromiseErrorConsumer(final app.IdleScreen promise) {
        super();
        this.promise = promise;
    }
}
