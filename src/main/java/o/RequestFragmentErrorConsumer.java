/*
 * Sends an error from a RequestFragment's request either to FragmentRetryAction or to
 * RequestFragmentErrorObserver, based on the same shared check of the throwable.
 */
package o;

import io.reactivex.functions.Consumer;

public final class RequestFragmentErrorConsumer implements Consumer {
    private RequestFragment headers;

    public RequestFragmentErrorConsumer(RequestFragment requestFragment) {
        this.headers = requestFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        RequestFragment msgReceiveResponseHeadFragment = this.headers;
        Throwable th = (Throwable) obj;
        // Both handlers are built on every call, but only one of them runs.
        FragmentRetryAction myRunnable = new FragmentRetryAction(msgReceiveResponseHeadFragment);
        RequestFragmentErrorObserver myBiConsumer = new RequestFragmentErrorObserver(msgReceiveResponseHeadFragment);
        // A true result runs FragmentRetryAction; a false result passes the throwable to the
        // observer's onError.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            myRunnable.run();
        } else {
            myBiConsumer.onError(th);
        }
    }
}
