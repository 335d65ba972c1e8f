/*
 * Shows a fixed connectivity-problem dialog on the held activity when an error arrives, then hands
 * that activity and the throwable to a shared error handler kept in a static field.
 */
package o;

import android.app.Activity;

public final class ActivityNetworkErrorAlertCallback implements ErrorCallback {
    private Activity disposable;

    public ActivityNetworkErrorAlertCallback(Activity disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void onError(Throwable th) {
        Activity activity = this.disposable;
        GeneralUtils.read();
        AppUtils.showDialog(activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, th);
    }
}
