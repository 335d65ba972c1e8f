package app;

import o.ApiResponse;
import o.ResponseHandler;
import o.ErrorMessages;

import android.app.Dialog;

public final class HostErrorHandler implements ResponseHandler<ApiResponse> {
    private HostScreen host;
    private Dialog dialog;

    public HostErrorHandler(HostScreen host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        HostScreen host = this.host;
        Dialog dialog = this.dialog;
        // The cast throws ClassCastException unless the response is a WorkerResponse.
        ApiResponse response = (WorkerResponse) apiResponse;
        o.AppUtils.hideProgress();
        // The dialog is optional; without one only the progress indicator is hidden.
        if (dialog != null) {
            dialog.dismiss();
        }
        ErrorMessages errorFormatter = ErrorMessages.INSTANCE;
        o.AppUtils.showDialog(host, "", ErrorMessages.format(response.code, response.message), true);
    }
}
