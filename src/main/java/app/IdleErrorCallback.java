package app;

import androidx.fragment.app.FragmentActivity;

import sg.gov.jallelin.healthhub.R;

/**
 * IdleErrorHandler's callback for every other failure: the error is reported, the progress
 * dialog closed and the service message shown.
 */
public final class IdleErrorCallback implements o.ErrorCallback {
    private final IdleScreen screen;

    public IdleErrorCallback(IdleScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onError(Throwable error) {
        FragmentActivity activity = this.screen.getActivity();
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.screen, error);
        o.AppUtils.hideProgress();
        if (activity != null) {
            o.AppUtils.showDialog(activity, "", activity.getString(R.string.service_unresponsive), true);
        }
    }
}
