package o;

public final class ConnectivityErrorHandler implements ErrorCallback {
    private ProgressActivity activity;

    public ConnectivityErrorHandler(ProgressActivity progressActivity) {
        this.activity = progressActivity;
    }

    @Override
    public final void onError(Throwable error) {
        ProgressActivity progressActivity = this.activity;
        // The error is logged before the UI is reset, though the user only sees a generic
        // connectivity message.
        ErrorLogger.INSTANCE.log(progressActivity, error);
        progressActivity.showProgress(false);
        AppUtils.hideProgress();
        AppUtils.showDialog(progressActivity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused." + "\n" + "Please try again later.", true);
    }
}
