/*
 * Routes each Throwable from an RxJava stream for a CaregiverFragment. When
 * FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write returns true,
 * UpdateReauthAction runs; otherwise UpdateErrorCallback runs.
 */
package app;

import o.ErrorCallback;

import io.reactivex.functions.Consumer;

public final class UpdateErrorConsumer implements Consumer {
    private CaregiverFragment fragment;

    public UpdateErrorConsumer(CaregiverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        CaregiverFragment fragment = this.fragment;
        // Any emission that is not a Throwable makes this cast throw ClassCastException.
        Throwable error = (Throwable) value;
        // Both handlers are built on every call, although only one runs.
        o.SingleUnsubscribeOn reauthAction = new UpdateReauthAction(fragment);
        ErrorCallback errorCallback = new UpdateErrorCallback(fragment);
        // Errors that need a new login are retried through re-authentication
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            reauthAction.run();
        } else {
            errorCallback.onError(error);
        }
    }
}
