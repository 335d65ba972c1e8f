/*
 * Network-failure callback for the report download. It dismisses progress and shows the fixed
 * connectivity alert on the listener's ScreeningDetailsActivity. It then forwards that activity
 * and the error to FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.
 */
package o;


public final class ScreeningReportNetworkErrorCallback implements ErrorCallback {
    private ScreeningDetailsActivity.ReportDownloadClickListener MediaBrowserCompat$CustomActionResultReceiver;

    public ScreeningReportNetworkErrorCallback(ScreeningDetailsActivity.ReportDownloadClickListener listener) {
        this.MediaBrowserCompat$CustomActionResultReceiver = listener;
    }

    @Override
    public final void onError(Throwable th) {
        ScreeningDetailsActivity.ReportDownloadClickListener listener = this.MediaBrowserCompat$CustomActionResultReceiver;
        DialogHelper.dismissProgress();
        // The screen stays open and no result is set, unlike ScreeningReportFailureCallback.
        DialogHelper.showAlert(listener.this$0, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(listener.this$0, th);
    }
}
