package o;

public final class ErrorAlertHandler implements SingleErrorObserver {
    private AppActivity activity;
    public ErrorAlertHandler(
            AppActivity activity) {
        super();
        this.activity = activity;
    }
    /**
     * Logs before touching the UI, then hides loading and shows a fixed connectivity alert
     * whatever the error type.
     */
    @Override
    public final void onError(Throwable error) {
        AppActivity appActivity = this.activity;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(appActivity, error);
        AppUtils.hideProgress();
        AppUtils.showDialog(appActivity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
