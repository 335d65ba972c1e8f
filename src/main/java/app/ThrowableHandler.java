/*
 * An error consumer for a fragment. A check on the throwable decides whether to run a recovery
 * action for the host or pass the error to an error callback, and it never does both.
 */
package app;

import androidx.fragment.app.Fragment;

import o.ErrorCallback;
import o.ErrorCallbackObserver;
import o.RequestHostRecoveryAction;
import o.SingleUnsubscribeOn;

import io.reactivex.functions.Consumer;

public final class ThrowableHandler implements Consumer {
    private Fragment host;

    public ThrowableHandler(Fragment host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        Fragment host = this.host;
        Throwable error = (Throwable) obj;
        SingleUnsubscribeOn action = new RequestHostRecoveryAction(host);
        ErrorCallback callback = new ErrorCallbackObserver(host);
        // When this check returns true, the recovery action runs and the callback is skipped.
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            action.run();
            return;
        }
        callback.onError(error);
    }
}
