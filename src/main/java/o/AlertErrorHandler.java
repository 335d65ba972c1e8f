/*
 * Handles a failed call by passing the stored activity and the error to a shared handler, hiding
 * the progress indicator, and then showing a fixed connectivity-error dialog on that same
 * activity.
 */
package o;

import android.app.Activity;

public final class AlertErrorHandler implements ErrorCallback {
    private Activity target;

    @Override
    public final void onError(Throwable error) {
        Activity view = target;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(view, error);
        AppUtils.hideProgress();
        AppUtils.showDialog(view, "",
                "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.",
                true);
    }

    public AlertErrorHandler(Activity view) {
        this.target = view;
    }
}
