/*
 * Failure path for a CaregiverRequestFragment that uses two responses. The original, the one
 * RequestResponseConsumer received, decides which dialog appears. The current, the one handed to
 * apply, supplies the dialog's text. AppUtils.hideProgress runs first in both branches.
 */
package app;

import o.ResponseHandler;
import o.BaseResponse;
import o.ErrorMessages;

import androidx.fragment.app.FragmentActivity;

public final class RequestFailureCallback implements ResponseHandler<BaseResponse> {
    private CaregiverRequestResponse original;
    private CaregiverRequestFragment fragment;

    public RequestFailureCallback(CaregiverRequestFragment fragment, CaregiverRequestResponse original) {
        this.fragment = fragment;
        this.original = original;
    }

    @Override
    public final void apply(BaseResponse response) {
        CaregiverRequestFragment fragment = this.fragment;
        BaseResponse original = this.original;
        // The cast throws ClassCastException unless handle passes a CaregiverRequestResponse.
        CaregiverRequestResponse current = (CaregiverRequestResponse) response;
        o.AppUtils.hideProgress();
        // A "W" status on the original response shows a warning instead of an error
        if (original.status.equalsIgnoreCase("W")) {
            WarningDialogListener listener = new WarningDialogListener(fragment, current);
            // The listener is built from the fragment and the current response, and the return
            // stops a second dialog from opening.
            o.AppUtils.showDialog(fragment.getActivity(), "Warning", current.message, true, listener);
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        // Any other status falls through to the same formatted code-and-message dialog that the
        // other failure callbacks show.
        o.AppUtils.showDialog(activity, "", ErrorMessages.format(current.code, current.message), true);
    }
}
