package app;

import androidx.fragment.app.FragmentActivity;

import sg.gov.jallelin.healthhub.R;

/**
 * ErrorConsumer's callback for a loading screen's failures other than an expired session: the
 * error is reported, the progress bar hidden and loading cleared, and the generic error shown.
 */
public final class LoadingErrorCallback implements o.ErrorCallback {
    private final LoadingScreen state;

    public LoadingErrorCallback(LoadingScreen state) {
        this.state = state;
    }

    @Override
    public final void onError(Throwable error) {
        LoadingScreen state = this.state;
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(state, error);
        // 8 is View.GONE.
        state.progressBar.setVisibility(8);
        state.isLoading = false;
        FragmentActivity activity = state.getActivity();
        if (activity != null) {
            o.AppUtils.showDialog(activity, "", activity.getString(R.string.common_generic_error), true);
        }
    }
}
