/*
 * DetailResponseConsumer passes this as the second callback to ResponseHandler.handle. Its body
 * matches DetailFailureCallback: it hides loading, then shows ErrorMessages.format of the
 * response's code and message in a dialog.
 */
package app;

import o.ResponseHandler;
import o.BaseResponse;
import o.ErrorMessages;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import o.UiUtils;

public final class DetailMessageCallback implements ResponseHandler<BaseResponse> {
    private CaregiverFragment fragment;

    public DetailMessageCallback(CaregiverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(BaseResponse response) {
        Fragment fragment = this.fragment;
        UiUtils.hideLoading();
        FragmentActivity activity = fragment.getActivity();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        // getActivity is read before formatting, so the fragment should still be attached when
        // this runs.
        o.AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message), true);
    }
}
