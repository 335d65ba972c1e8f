/*
 * Handles a failed request for an activity by passing the activity and error to a shared write
 * handler, then hiding progress and showing a fixed connectivity alert.
 */
package o;

public final class ActivityReportConnectivityAlertCallback implements ErrorCallback {
    private android.app.Activity activity;

    public ActivityReportConnectivityAlertCallback(android.app.Activity activity2) {
        this.activity = activity2;
    }

    /**
     * The steps run in this order, so the progress indicator is gone before the alert appears; the
     * alert text is the same for every error.
     */
    @Override
    public final void onError(Throwable th) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.activity, th);
        Analytics.hideProgress();
        Analytics.showMessage(this.activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
