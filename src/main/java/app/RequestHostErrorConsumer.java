/*
 * Rx error consumer for a fragment's requests. It builds both a recovery action and an
 * error-callback observer for the fragment, then runs exactly one of them depending on a shared
 * check on the throwable.
 */
package app;

import androidx.fragment.app.Fragment;

import o.SingleUnsubscribeOn;
import o.RequestHostRecoveryAction;

import o.ErrorCallback;
import o.ErrorCallbackObserver;

import io.reactivex.functions.Consumer;

public final class RequestHostErrorConsumer implements Consumer {
    private Fragment cookie;

    public RequestHostErrorConsumer(Fragment cookie2) {
        this.cookie = cookie2;
    }

    @Override
    public final void accept(Object obj) {
        Fragment cookie2 = this.cookie;
        // Input that isn't a Throwable throws ClassCastException.
        Throwable error = (Throwable) obj;
        SingleUnsubscribeOn action = new RequestHostRecoveryAction(cookie2);
        ErrorCallback callback = new ErrorCallbackObserver(cookie2);
        // Recognised errors run the recovery action, all others go to the error callback
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            action.run();
        } else {
            callback.onError(error);
        }
    }
}
