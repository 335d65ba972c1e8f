package app;

import androidx.fragment.app.FragmentActivity;

import sg.gov.jallelin.healthhub.R;

/**
 * OwnerErrorConsumer's callback for every other failure: the error is reported, the progress
 * dialog closed and the service message shown.
 */
final class OwnerErrorCallback implements o.ErrorCallback {
    private final OwnerPresenter owner;

    OwnerErrorCallback(OwnerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Throwable error) {
        FragmentActivity activity = this.owner.getActivity();
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.owner, error);
        o.AppUtils.hideProgress();
        if (activity != null) {
            o.AppUtils.showDialog(activity, "", activity.getString(R.string.service_unresponsive), true);
        }
    }
}
