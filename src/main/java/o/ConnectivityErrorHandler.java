package o;

import android.app.Dialog;
import android.view.View;

/**
 * Shows a fixed connectivity message whatever the error was, hides the loading view, then reports
 * the error.
 */
public final class ConnectivityErrorHandler implements ErrorCallback, SingleErrorObserver, ThrowableCallback, ErrorHandler, OneWayCallback {
    @Override
    public final void onError(Throwable value) {
        if (this.activity != null) {
            ProgressActivity progressActivity = this.activity;
            // The error is logged before the UI is reset, though the user only sees a generic
            // connectivity message.
            ErrorLogger.INSTANCE.log(progressActivity, value);
            progressActivity.showProgress(false);
            AppUtils.hideProgress();
            AppUtils.showDialog(progressActivity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused." + "\n" + "Please try again later.", true);
            return;
        }
        if (this.patientActivity != null) {
            PatientActivity patientActivity = this.patientActivity;
            Dialog dialog = this.progressDialog;
            ErrorLogger.logger.log(patientActivity, value);
            AppUtils.hideProgress();
            // The progress dialog is optional and may be null.
            if(dialog != null) {
                dialog.dismiss();
            }

            // The same message is shown whatever the error type.
            AppUtils.showDialog(patientActivity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
            return;
        }
        if (this.view != null) {
            ScreenView screenView = this.view;
            ErrorLogger.crashReporter.log(screenView, value);
            DialogHelper.prepare();
            AppUtils.showDialog(screenView, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
            return;
        }
        if (this.errorView != null) {
            ErrorView view = errorView;
            ErrorDialogs.prepare();
            ErrorDialogs.show(view, "",
                    "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.",
                    true);
            ErrorReporters.stateCopier.copy(view, value);
            return;
        }
        final Throwable error = (Throwable) value;
        AppUtils.prepare();
        AppUtils.showDialog($self_ref, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        $self_ref.loadingView.setVisibility(View.GONE);
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write($self_ref, error);
    }

    public ConnectivityErrorHandler(HomeActivity owner) {
        $self_ref = owner;
    }

    private HomeActivity $self_ref;

    private ProgressActivity activity;

    public ConnectivityErrorHandler(ProgressActivity progressActivity) {
        this.activity = progressActivity;
    }

    /**
     * Error path for PatientActivity calls: logs the error, clears loading indicators, then shows a
     * fixed connectivity alert.
     */
    private PatientActivity patientActivity;
    private Dialog progressDialog;
    public ConnectivityErrorHandler(
            PatientActivity activity,
            Dialog progressDialog) {
        super();
        this.patientActivity = activity;
        this.progressDialog = progressDialog;
    }

    public ConnectivityErrorHandler(ScreenView screenView) {
        this.view = screenView;
    }

    private ScreenView view;

    private ScreenHost target;

    @Override
    public final void handle(Throwable th) {
        // Counts the failure and ends loading before the error is reported and the retry message
        // is shown.
        ScreenHost host = this.target;
        host.failureCount++;
        host.finishLoading();
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(host, th);
        AlertDialogs.show(host, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
    }

    public ConnectivityErrorHandler(ScreenHost host) {
        this.target = host;
    }

    private ErrorView errorView;

    public ConnectivityErrorHandler(ErrorView view) {
        this.errorView = view;
    }
}
