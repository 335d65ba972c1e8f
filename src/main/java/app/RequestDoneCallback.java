/*
 * Handles a response for any Fragment. It hides loading and shows the formatted code and message,
 * then sets the background flag and opens the login activity for a result.
 */
package app;

import o.ResponseHandler;
import o.BaseResponse;
import o.ErrorMessages;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import o.UiUtils;

public final class RequestDoneCallback implements ResponseHandler<BaseResponse> {
    private Fragment fragment;

    public RequestDoneCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(BaseResponse response) {
        Fragment fragment = this.fragment;
        BaseResponse requestResponse = (BaseResponse) response;
        UiUtils.hideLoading();
        FragmentActivity activity = fragment.getActivity();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        // This uses the showDialog overload without the trailing boolean, unlike the failure
        // callbacks.
        o.AppUtils.showDialog(activity, "", ErrorMessages.format(requestResponse.code, requestResponse.message));
        // The flag is saved before the login activity starts, so it is already set when the app
        // returns from that screen.
        o.AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
        // Request code 1001 is what this fragment's onActivityResult receives when the login
        // activity returns.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), o.SingpassLoginActivity.class), 1001);
    }
}
