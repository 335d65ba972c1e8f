/*
 * An Rx error consumer for a fragment. A single test on the throwable picks the handler. One
 * choice is the recovery action, which resumes the fragment through the auth runner. The other is
 * the error callback observer, which receives the throwable.
 */
package o;

import io.reactivex.functions.Consumer;

public final class RequestHostErrorConsumer implements Consumer {
    private androidx.fragment.app.Fragment target;

    public RequestHostErrorConsumer(androidx.fragment.app.Fragment requestHost) {
        this.target = requestHost;
    }

    @Override
    public final void accept(Object obj) {
        androidx.fragment.app.Fragment requestHost = this.target;
        Throwable error = (Throwable) obj;
        // Both handlers are built on every call, though only one of them runs.
        SingleUnsubscribeOn disposeAction = new RequestHostRecoveryAction(requestHost);
        ErrorCallback callbackObserver = new ErrorCallbackObserver(requestHost);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            disposeAction.run();
        } else {
            callbackObserver.onError(error);
        }
    }
}
