/*
 * Final error path behind RequestErrorConsumer, for any Fragment. It passes the fragment and error
 * to FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write, hides loading, and shows
 * the common generic error string in a dialog.
 */
package app;

import o.ErrorCallback;

import androidx.fragment.app.Fragment;
import o.UiUtils;
import sg.gov.jallelin.healthhub.R;

public final class RequestErrorCallback implements ErrorCallback {
    private Fragment fragment;

    public RequestErrorCallback(Fragment fragment) {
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
