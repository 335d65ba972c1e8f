/*
 * Handles a non-re-authentication error for a CaregiverFragment. It passes the fragment and error
 * to FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write, hides the loading
 * indicator, and shows the generic error string in a dialog.
 */
package app;

import o.ErrorCallback;

import androidx.fragment.app.Fragment;
import o.UiUtils;
import sg.gov.jallelin.healthhub.R;

public final class UpdateErrorCallback implements ErrorCallback {
    private CaregiverFragment fragment;

    public UpdateErrorCallback(CaregiverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable error) {
        Fragment fragment = this.fragment;
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, error);
        UiUtils.hideLoading();
        o.AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.common_generic_error), true);
    }
}
