package o;

public final class ErrorReporter implements ErrorObserver {
    private ErrorPresenter presenter;

    @Override
    public final void onError(Throwable throwable) {
        ErrorPresenter errorPresenter = presenter;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(errorPresenter, throwable);
        AppUtils.hideProgress();
        // Every throwable gets the same fixed connectivity message. Only the logger sees the
        // actual throwable.
        AppUtils.showDialog(errorPresenter, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }

    public ErrorReporter(ErrorPresenter errorPresenter) {
        presenter = errorPresenter;
    }
}
