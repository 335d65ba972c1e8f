package o;

/**
 * Every error shows the same fixed connectivity message; the error itself is only passed to the
 * logger.
 */
public final class ErrorDialogHandler implements ErrorCallback {
    private AppActivity activity;

    @Override
    public final void onError(Throwable error) {
        AppActivity activity = this.activity;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
        Dialogs.show(activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }

    public ErrorDialogHandler(AppActivity activity) {
        this.activity = activity;
    }
}
