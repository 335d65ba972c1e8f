package o;

public final class ConnectionErrorHandler implements ErrorHandler {
    private ConnectionActivity activity;

    @Override
    public final void onError(Throwable error) {
        // Every connection error is reported and answered with the same fixed message. The error
        // details are not shown to the user.
        final ConnectionActivity connectionActivity = activity;
        ErrorChecks.REPORTER.report(connectionActivity, error);
        DialogUtils.getInstance();
        AppUtils.showDialog(connectionActivity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }

    public ConnectionErrorHandler(ConnectionActivity connectionActivity) {
        activity = connectionActivity;
    }
}
