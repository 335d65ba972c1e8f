/*
 * Error consumer for an IdleScreen. The shared read predicate decides whether the throwable
 * triggers IdleSessionAction or goes as onError to IdleErrorCallback; both wrap the same screen.
 */
package o;

import io.reactivex.functions.Consumer;

public final class IdleScreenErrorConsumer implements Consumer {

    private app.IdleScreen owner;

    public IdleScreenErrorConsumer(app.IdleScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object t) {

        app.IdleScreen owner = this.owner;

        final Throwable it = (Throwable) t;
        SingleUnsubscribeOn handledCallback = new app.IdleSessionAction(owner);
        ErrorCallback errorCallback = new app.IdleErrorCallback(owner);

        // Only one of the two handlers runs for each error.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(it)) {
            handledCallback.run();
        } else {
            errorCallback.onError(it);
        }

    }

}
