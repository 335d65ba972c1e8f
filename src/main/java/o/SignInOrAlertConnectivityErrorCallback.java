/*
 * Connectivity branch chosen by SignInOrAlertErrorConsumer. It hides progress, shows the fixed
 * connectivity alert on the held activity and forwards the activity and the error to
 * FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.
 */
package o;


public final class SignInOrAlertConnectivityErrorCallback implements ErrorCallback {
    private app.BaseActivity write_4;

    public SignInOrAlertConnectivityErrorCallback(app.BaseActivity observableJust) {
        this.write_4 = observableJust;
    }

    @Override
    public final void onError(Throwable th) {
        app.BaseActivity observableJust = this.write_4;
        AppUtils.hideProgress();
        // Unlike SharedResultsConnectivityErrorCallback, no view's visibility is changed.
        AppUtils.showDialog(observableJust, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(observableJust, th);
    }
}
