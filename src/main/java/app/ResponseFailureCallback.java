package app;

import android.app.Dialog;

import o.ApiResult;
import o.ErrorMessages;
import o.RequestFragment;
import o.ResponseHandler;

/**
 * Failure of a request sent from a dialog of a RequestFragment: closes the dialog (if any) and
 * shows the formatted error.
 */
public final class ResponseFailureCallback implements ResponseHandler<ApiResult> {
    private RequestFragment fragment;
    private Dialog dialog;

    public ResponseFailureCallback(RequestFragment requestFragment, Dialog dialog2) {
        this.fragment = requestFragment;
        this.dialog = dialog2;
    }

    @Override
    public final void apply(ApiResult result) {
        o.AppUtils.hideProgress();
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        o.AppUtils.showDialog(this.fragment.getActivity(), "", ErrorMessages.format(result.code, result.message), true);
    }
}
