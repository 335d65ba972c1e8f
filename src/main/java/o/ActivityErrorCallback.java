/*
 * Handles a failed request on the discharge details screen: it passes the activity and the error
 * to a static writer, hides the progress indicator, and shows a dialog with a fixed connectivity
 * message.
 */
package o;

public final class ActivityErrorCallback implements ErrorCallback {
    private DischargeDetailsActivity activity;

    @Override
    public final void onError(Throwable throwable) {
        DischargeDetailsActivity dischargeDetailsActivity = this.activity;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(dischargeDetailsActivity, throwable);
        AppUtils.hideProgress();
        AppUtils.showDialog(dischargeDetailsActivity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }

    public ActivityErrorCallback(DischargeDetailsActivity dischargeDetailsActivity) {
        this.activity = dischargeDetailsActivity;
    }
}
