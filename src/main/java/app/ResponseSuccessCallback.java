package app;

import android.app.Dialog;
import android.content.Intent;

import o.ApiResult;
import o.ErrorMessages;
import o.RequestFragment;
import o.ResponseHandler;
import o.SingpassLoginActivity;

/**
 * Success of a request sent from a dialog of a RequestFragment: closes the dialog (if any), shows
 * the message, flags the data stale and opens the login screen for request 1001, as
 * DialogResultLauncher does for an activity.
 */
public final class ResponseSuccessCallback implements ResponseHandler<ApiResult> {
    private RequestFragment fragment;
    private Dialog dialog;

    public ResponseSuccessCallback(RequestFragment requestFragment, Dialog dialog2) {
        this.fragment = requestFragment;
        this.dialog = dialog2;
    }

    @Override
    public final void apply(ApiResult result) {
        RequestFragment fragment = this.fragment;
        o.AppUtils.hideProgress();
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        o.AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(result.code, result.message));
        o.AppUtils.saveBackgroundToForeground(fragment.getContext(), true);
        Intent intent = new Intent(fragment.getContext(), SingpassLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        fragment.startActivityForResult(intent, 1001);
    }
}
