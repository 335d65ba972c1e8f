/*
 * Shows one fixed connectivity-error dialog for whichever kind of owner this handler was built
 * with. Each constructor fills one owner field. onError tests them in a set order (BaseActivity,
 * then Activity with dialog, then ScreenView, then ErrorView) and falls back to the HomeActivity
 * owner. handle serves only the ScreenHost owner. Every path also passes the owner and the
 * throwable to FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class ConnectivityErrorHandler implements ErrorCallback, ThrowableCallback, ErrorListener {
    @Override
    public final void onError(Throwable value) {
        // The first non-null owner field wins. Each constructor sets exactly one field, so for a
        // given instance only one branch runs.
        if (this.activity != null) {
            app.BaseActivity progressActivity = this.activity;
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(progressActivity, value);
            progressActivity.setLoading(false);
            AppUtils.hideProgress();
            AppUtils.showDialog(progressActivity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused." + "\n" + "Please try again later.", true);
            return;
        }
        if (this.patientActivity != null) {
            Activity patientActivity = this.patientActivity;
            // The dialog is optional for this owner, so it is dismissed only when one was
            // supplied.
            Dialog dialog = this.progressDialog;
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(patientActivity, value);
            AppUtils.hideProgress();
            if(dialog != null) {
                dialog.dismiss();
            }

            AppUtils.showDialog(patientActivity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
            return;
        }
        if (this.view != null) {
            ScreenView screenView = this.view;
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(screenView, value);
            DialogHelper.prepare();
            AppUtils.showDialog(screenView, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
            return;
        }
        if (this.errorView != null) {
            ErrorView view = errorView;
            AppUtils.hideProgress();
            AppUtils.showDialog(view, "",
                    "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.",
                    true);
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(view, value);
            return;
        }
        // This path is reached only for the HomeActivity constructor, whose $self_ref field the
        // checks above do not test.
        final Throwable error = (Throwable) value;
        AppUtils.prepare();
        AppUtils.showDialog($self_ref, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        // Unlike the other branches, this one hides the home screen's loading view after the
        // dialog is shown.
        $self_ref.loadingView.setVisibility(View.GONE);
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write($self_ref, error);
    }

    public ConnectivityErrorHandler(HomeActivity owner) {
        $self_ref = owner;
    }

    private HomeActivity $self_ref;

    private app.BaseActivity activity;

    public ConnectivityErrorHandler(app.BaseActivity progressActivity) {
        this.activity = progressActivity;
    }

    private Activity patientActivity;
    private Dialog progressDialog;
    public ConnectivityErrorHandler(
            Activity activity,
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

    /**
     * handle reads target, which only the ScreenHost constructor sets. It increments the host's
     * failure count and ends its loading before reporting and showing the dialog, here without the
     * trailing true flag the onError dialogs pass.
     */
    @Override
    public final void handle(Throwable th) {
        ScreenHost host = this.target;
        host.failureCount++;
        host.finishLoading();
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(host, th);
        AppUtils.showDialog(host, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
    }

    public ConnectivityErrorHandler(ScreenHost host) {
        this.target = host;
    }

    private ErrorView errorView;

    public ConnectivityErrorHandler(ErrorView view) {
        this.errorView = view;
    }
}
