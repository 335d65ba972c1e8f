/*
 * Reports a failed request on the given activity. It passes the activity and the error to the
 * shared write.write call, hides the progress indicator, then shows a fixed connectivity dialog
 * with an empty title.
 */
package o;

import android.app.Activity;

public final class ActivityConnectivityErrorCallback implements ErrorCallback {
    private Activity protocol;

    @Override
    public final void onError(Throwable e) {
        Activity host = this.protocol;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(host, e);
        AppUtils.hideProgress();
        AppUtils.showDialog(host, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }

    public ActivityConnectivityErrorCallback(Activity protocol) {
        this.protocol = protocol;
    }
}
