/*
 * Shows the failure outcome of a status response for a CaregiverListFragment. It hides loading
 * first, then picks one of two dialogs by matching the response code against five fixed codes.
 * Both dialogs show ErrorMessages.format of the code and message.
 */
package app;

import o.CaregiverListFragment;
import o.StatusResponse;

import common.ResponseCallback;
import o.ResponseHandler;
import o.BaseResponse;
import o.ErrorMessages;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import o.UiUtils;

public final class StatusFailureCallback implements ResponseHandler<BaseResponse> {
    private CaregiverListFragment fragment;

    public StatusFailureCallback(CaregiverListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(BaseResponse response) {
        Fragment fragment = this.fragment;
        // The cast throws ClassCastException for other types; after it, only code and message are
        // read.
        BaseResponse statusResponse = (StatusResponse) response;
        UiUtils.hideLoading();
        // These codes get a dialog with an "Ok" button and a listener instead of a plain alert
        if (!statusResponse.code.contains("ICON0003") && !statusResponse.code.contains("ICON0004") && !statusResponse.code.contains("ICON0006") && !statusResponse.code.contains("ICON0007") && !statusResponse.code.contains("ICON0008")) {
            FragmentActivity activity = fragment.getActivity();
            ErrorMessages formatter = ErrorMessages.INSTANCE;
            o.AppUtils.showDialog(activity, "", ErrorMessages.format(statusResponse.code, statusResponse.message), true);
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        // A new CaregiverListHandler is created for each dialog and passed as its listener.
        o.AppUtils.showMessageDialog(activity, "", ErrorMessages.format(statusResponse.code, statusResponse.message), new o.CaregiverListHandler(), "", "Ok");
    }
}
