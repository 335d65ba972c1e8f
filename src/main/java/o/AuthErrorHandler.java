package o;

import androidx.fragment.app.FragmentActivity;

import sg.gov.jallelin.healthhub.R;

/**
 * AuthFragmentErrorConsumer's callback for every other failure: the error given at construction is reported,
 * the progress dialog closed and the service message shown.
 */
final class AuthErrorHandler implements ErrorCallback {
    private final AuthFragment fragment;
    private final Throwable error;

    AuthErrorHandler(AuthFragment fragment, Throwable error) {
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public final void onError(Throwable th) {
        FragmentActivity activity = this.fragment.getActivity();
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.fragment, this.error);
        AppUtils.hideProgress();
        if (activity != null) {
            AppUtils.showDialog(activity, "", activity.getString(R.string.service_unresponsive), true);
        }
    }
}
