/*
 * Error handler for an API response: it hides the progress indicator and dismisses the given
 * dialog, then shows the formatted response code and message in a dialog on the host activity.
 */
package app;

import o.ApiResponse;
import o.ResponseHandler;
import o.ErrorMessages;

import android.app.Dialog;
import o.UiUtils;

public final class HostErrorHandler implements ResponseHandler<ApiResponse> {
    private android.app.Activity host;
    private Dialog dialog;

    public HostErrorHandler(android.app.Activity host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        android.app.Activity host = this.host;
        Dialog dialog = this.dialog;
        ApiResponse response = apiResponse;
        UiUtils.hideProgress();
        // The dialog may be null, and then only the progress and message steps run.
        if (dialog != null) {
            dialog.dismiss();
        }
        ErrorMessages errorFormatter = ErrorMessages.INSTANCE;
        o.AppUtils.showDialog(host, "", ErrorMessages.format(response.code, response.message), true);
    }
}
