/*
 * An RxJava Consumer for one OwnerPresenter: it casts each item to Throwable and passes it to
 * either an OwnerErrorAction or an OwnerErrorCallback.
 */
package app;

import o.ErrorCallback;

import io.reactivex.functions.Consumer;

public final class OwnerErrorConsumer implements Consumer {
    private OwnerPresenter owner;

    @Override
    final public void accept(Object obj) {
        final OwnerPresenter presenter = this.owner;
        final Throwable th = (Throwable) obj;
        final ErrorAction action = new OwnerErrorAction(presenter);
        final ErrorCallback callback = new OwnerErrorCallback(presenter);
        // When this static check is true, the action runs and the throwable is not passed on;
        // otherwise the callback receives it.
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            action.run();
        } else {
            callback.onError(th);
        }
    }

    public OwnerErrorConsumer(final OwnerPresenter presenter) {
        this.owner = presenter;
    }
}
