package o;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    private ErrorPresenter presenter;

    @Override
    public final void accept(Object obj) {
        ErrorPresenter errorPresenter = presenter;
        Throwable throwable = (Throwable) obj;
        Retry retry = new RetryImpl(errorPresenter);
        ErrorObserver errorReporter = new ErrorReporter(errorPresenter);
        // Retryable throwables trigger a retry. All others go to ErrorReporter, which logs them
        // and shows an error.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            retry.retry();
        } else {
            errorReporter.onError(throwable);
        }
    }

    public ErrorConsumer(ErrorPresenter errorPresenter) {
        presenter = errorPresenter;
    }
}
