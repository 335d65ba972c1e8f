/*
 * Failure path for a CaregiverFragment that UpdateResponseConsumer passes to
 * ResponseHandler.handle. It hides the loading indicator, then opens a dialog whose text
 * ErrorMessages.format builds from the response.
 */
package app;

import o.ResponseHandler;
import o.BaseResponse;
import o.ErrorMessages;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import o.UiUtils;

public final class UpdateFailureCallback implements ResponseHandler<BaseResponse> {
    private CaregiverFragment fragment;

    public UpdateFailureCallback(CaregiverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(BaseResponse response) {
        Fragment fragment = this.fragment;
        // Only the response's code and message are read.
        BaseResponse updateResponse = (BaseResponse) response;
        UiUtils.hideLoading();
        // The fragment must still be attached, because the activity it returns is where the dialog
        // opens.
        FragmentActivity activity = fragment.getActivity();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        o.AppUtils.showDialog(activity, "", ErrorMessages.format(updateResponse.code, updateResponse.message), true);
    }
}
