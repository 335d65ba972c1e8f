/*
 * Receives each Throwable from an RxJava stream for a CaregiverFragment. If
 * FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write returns true for it, it
 * goes to DetailReauthAction; otherwise it goes to DetailErrorCallback.
 */
package app;

import o.SingleUnsubscribeOn;

import o.ErrorCallback;

import io.reactivex.functions.Consumer;

public final class DetailErrorConsumer implements Consumer {
    private CaregiverFragment fragment;

    public DetailErrorConsumer(CaregiverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        CaregiverFragment fragment = this.fragment;
        // The cast throws ClassCastException if the stream emits anything but a Throwable.
        Throwable error = (Throwable) value;
        // Both handlers are built on every call, although only one of them runs.
        SingleUnsubscribeOn reauthAction = new DetailReauthAction(fragment);
        ErrorCallback errorCallback = new DetailErrorCallback(fragment);
        // Errors that need a new login are retried through re-authentication
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            reauthAction.run();
        } else {
            errorCallback.onError(error);
        }
    }
}
