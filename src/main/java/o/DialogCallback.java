/*
 * Handles a failed ApiResponse for a DialogHostActivity. It hides the shared progress indicator
 * and dismisses the optional dialog. It then picks one of two error popups based on the activity's
 * requiresConfirmation flag; both show text built from the response code and message.
 */
package o;

import android.app.Dialog;

/**
 * Callback for a failed reply that closes the given dialog and shows the formatted error on the
 * host activity.
 */
public final class DialogCallback implements ResponseHandler<ApiResponse> {
    private Dialog dialog;
    private DialogHostActivity host;

    public DialogCallback(DialogHostActivity activity, Dialog dialog) {
        this.host = activity;
        this.dialog = dialog;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        DialogHostActivity activity = this.host;
        Dialog dialog = this.dialog;
        ApiResponse response = (ApiResponse) apiResponse;
        AppUtils.hideProgress();
        // A null dialog is allowed; in that case only the progress indicator and the message are
        // handled.
        if (dialog != null) {
            dialog.dismiss();
        }
        // With requiresConfirmation set, the error goes into a message dialog with a single OK
        // button whose FinishHandler is bound to the activity; the early return keeps the plain
        // dialog below from also appearing.
        if (activity.requiresConfirmation) {
            ErrorMessages errorMessages = ErrorMessages.INSTANCE;
            AppUtils.showMessageDialog(activity, "", ErrorMessages.format(response.code, response.message), new FinishHandler(activity), "", "OK");
            return;
        }
        ErrorMessages errorMessages2 = ErrorMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message), true);
    }
}
