package o;

import android.app.Dialog;

/**
 * Error path for PatientActivity calls: logs the error, clears loading indicators, then shows a
 * fixed connectivity alert.
 */
public final class ConnectivityErrorHandler implements SingleErrorObserver {
    private PatientActivity activity;
    private Dialog progressDialog;
    public ConnectivityErrorHandler(
            PatientActivity activity,
            Dialog progressDialog) {
        super();
        this.activity = activity;
        this.progressDialog = progressDialog;
    }
    @Override
    public final void onError(Throwable error) {
        PatientActivity patientActivity = this.activity;
        Dialog dialog = this.progressDialog;
        ErrorLogger.logger.log(patientActivity, error);
        AppUtils.hideProgress();
        // The progress dialog is optional and may be null.
        if(dialog != null) {
            dialog.dismiss();
        }

        // The same message is shown whatever the error type.
        AppUtils.showDialog(patientActivity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
