/*
 * Error path for a request: it dismisses the optional dialog, then shows a dialog on the
 * fragment's activity. That dialog has an empty title and text built from the response's code and
 * message.
 */
package app;

import o.ResponseHandler;

import o.ApiResponse;
import o.ApiResult;
import o.ErrorMessages;
import o.RequestFragment;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

public final class ResponseErrorCallback implements ResponseHandler<ApiResult> {
    private RequestFragment fragment;
    private Dialog dialog;

    public ResponseErrorCallback(RequestFragment requestFragment, Dialog dialog2) {
        this.fragment = requestFragment;
        this.dialog = dialog2;
    }

    @Override
    public final void apply(ApiResult result) {
        Fragment fragment = this.fragment;
        Dialog dialog2 = this.dialog;
        // The result must actually be an ApiResponse; any other ApiResult throws
        // ClassCastException here.
        ApiResult response = (ApiResponse) result;
        // A null dialog is allowed, and then only the error dialog is shown.
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        o.AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message), true);
    }
}
