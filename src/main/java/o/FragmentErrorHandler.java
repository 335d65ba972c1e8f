package o;

import androidx.fragment.app.Fragment;
import sg.gov.jallelin.healthhub.R;

public final class FragmentErrorHandler implements ErrorCallback {
    private Fragment fragment;

    /**
     * Logs the error, shows the generic message from resources, and closes the progress dialog.
     */
    @Override
    public final void onError(Throwable th) {
        Fragment fragment = this.fragment;
        // The error is reported first; then progress is hidden and a dialog with an empty title is
        // shown.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, th);
        UiUtils.hideProgress();
        AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.common_generic_error), true);
    }

    public FragmentErrorHandler(Fragment fragment) {
        this.fragment = fragment;
    }
}
