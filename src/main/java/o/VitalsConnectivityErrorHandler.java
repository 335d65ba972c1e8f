/*
 * Handles vitals history errors that the read.write check rejects. The Throwable goes to
 * write.write, the progress animation stops, and a fixed connectivity message is shown in a
 * dialog.
 */
package o;

public final class VitalsConnectivityErrorHandler implements ErrorCallback {
    private VitalsHistoryActivity activity;

    public VitalsConnectivityErrorHandler(VitalsHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable e) {
        VitalsHistoryActivity activity = this.activity;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, e);
        activity.animateProgress(false);
        AppUtils.showDialog(activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
