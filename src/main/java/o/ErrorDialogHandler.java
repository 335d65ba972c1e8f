package o;

import androidx.fragment.app.FragmentActivity;

/**
 * Every error shows the same fixed connectivity message; the error itself is only passed to the
 * logger.
 */
public final class ErrorDialogHandler implements ErrorCallback {
    private FragmentActivity activity;

    @Override
    public final void onError(Throwable error) {
        FragmentActivity activity = this.activity;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
        AppUtils.showDialog(activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }

    public ErrorDialogHandler(FragmentActivity activity) {
        this.activity = activity;
    }
}
