/*
 * Error consumer for an Rx stream. It casts the emitted value to Throwable, closes the loading and
 * progress dialogs, and shows the fixed connectivity alert on the held activity. It then forwards
 * the activity and the error to FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.
 */
package o;

import io.reactivex.functions.Consumer;

public final class ScreeningLegendErrorConsumer implements Consumer {
    private android.app.Activity MediaBrowserCompat$CustomActionResultReceiver;

    public ScreeningLegendErrorConsumer(android.app.Activity observableLastMaybe$LastObserver) {
        this.MediaBrowserCompat$CustomActionResultReceiver = observableLastMaybe$LastObserver;
    }

    @Override
    public final void accept(Object obj) {
        android.app.Activity observableLastMaybe$LastObserver = this.MediaBrowserCompat$CustomActionResultReceiver;
        // A value that is not a Throwable throws ClassCastException here, before any dialog is
        // touched.
        Throwable th = (Throwable) obj;
        th.getMessage();
        DialogHelper.hideLoading();
        DialogHelper.showAlert(observableLastMaybe$LastObserver, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        DialogHelper.dismissProgress();
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(observableLastMaybe$LastObserver, th);
    }
}
