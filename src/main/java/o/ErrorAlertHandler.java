/*
 * Handles a failed request shown in an activity. It passes the activity and the error to a shared
 * writer, hides the loading indicator, and shows a fixed connectivity alert on that activity.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class ErrorAlertHandler implements ErrorCallback {
    private FragmentActivity activity;
    public ErrorAlertHandler(
            FragmentActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public final void onError(Throwable error) {
        FragmentActivity appActivity = this.activity;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(appActivity, error);
        UiHelper.hideLoading();
        UiHelper.showAlert(appActivity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
