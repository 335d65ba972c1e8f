/*
 * When apply receives an ApiResult, shows a dialog on the fragment's current activity with an
 * empty first text and a body formatted by ErrorMessages from the result's code and message.
 */
package app;

import androidx.fragment.app.FragmentActivity;

import o.ApiResult;
import o.ErrorMessages;
import o.ResponseHandler;

import androidx.fragment.app.Fragment;
import o.Utils;

public final class ResultDialogListener implements ResponseHandler<ApiResult> {
    private Fragment source;

    public ResultDialogListener(Fragment fragmentSource) {
        super();
        this.source = fragmentSource;
    }

    @Override
    public final void apply(ApiResult result) {
        Fragment fragment = this.source;
        Utils.getInstance();
        FragmentActivity activity = fragment.getActivity();
        ErrorMessages formatter = ErrorMessages.INSTANCE;

        o.AppUtils.showDialog(activity, "", ErrorMessages.format(result.code, result.message), true);
    }
}
