/*
 * Handles a failure response for a CaregiverFragment. It hides the loading indicator, then shows a
 * dialog whose text ErrorMessages.format builds from the response's code and message.
 */
package app;

import o.ResponseHandler;
import o.BaseResponse;
import o.ErrorMessages;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import o.UiUtils;

public final class DetailFailureCallback implements ResponseHandler<BaseResponse> {
    private CaregiverFragment fragment;

    public DetailFailureCallback(CaregiverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(BaseResponse response) {
        Fragment fragment = this.fragment;
        UiUtils.hideLoading();
        FragmentActivity activity = fragment.getActivity();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        // No other field of the response is read, so any BaseResponse subtype can be passed here.
        o.AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message), true);
    }
}
