/*
 * Routes each Throwable from an RxJava stream for a plain Fragment. When
 * FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write returns true, it goes to
 * RequestReauthAction; any other error goes to RequestErrorCallback.
 */
package app;

import o.SingleUnsubscribeOn;

import o.ErrorCallback;

import io.reactivex.functions.Consumer;

public final class RequestErrorConsumer implements Consumer {
    private androidx.fragment.app.Fragment fragment;

    public RequestErrorConsumer(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        androidx.fragment.app.Fragment fragment = this.fragment;
        // A non-Throwable emission makes this cast throw ClassCastException.
        Throwable error = (Throwable) value;
        // Both handlers are created on each call, even though exactly one runs.
        SingleUnsubscribeOn reauthAction = new RequestReauthAction(fragment);
        ErrorCallback errorCallback = new RequestErrorCallback(fragment);
        // Errors that need a new login are retried through re-authentication
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            reauthAction.run();
        } else {
            errorCallback.onError(error);
        }
    }
}
