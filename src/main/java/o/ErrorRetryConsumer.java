/*
 * Routes an RxJava error either to a PmlUpdateCheckSessionExpiredAction or to a
 * RequestErrorHandler, both built for the host on each call.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;

public final class ErrorRetryConsumer implements Consumer {

    private FragmentActivity host;

    @Override
    public final void accept(final Object o) {
        FragmentActivity host = this.host;
        Throwable e = (Throwable) o;
        SingleUnsubscribeOn action = new PmlUpdateCheckSessionExpiredAction(host);
        ErrorCallback consumer = new RequestErrorHandler(host);

        // When this check is true for the error the action runs; otherwise the error goes to the
        // handler's onError.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e))
            action.run();
        else
            consumer.onError(e);
    }

    public ErrorRetryConsumer(final FragmentActivity host){
        this.host = host;
    }
}
