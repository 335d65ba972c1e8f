package o;

public final class ConnectivityErrorHandler implements ThrowableCallback {
    public ConnectivityErrorHandler(ScreenView screenView) {
        this.view = screenView;
    }

    @Override
    public final void onError(Throwable throwable) {
        ScreenView screenView = this.view;
        ErrorLogger.crashReporter.log(screenView, throwable);
        DialogHelper.prepare();
        AppUtils.showDialog(screenView, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }

    private ScreenView view;
}
