package o;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    private androidx.fragment.app.Fragment presenter;

    @Override
    public final void accept(Object obj) {
        androidx.fragment.app.Fragment errorPresenter = presenter;
        Throwable throwable = (Throwable) obj;
        SingleUnsubscribeOn retry = new RetryImpl(errorPresenter);
        ErrorCallback errorReporter = new ErrorReporter(errorPresenter);
        // Retryable throwables trigger a retry. All others go to ErrorReporter, which logs them
        // and shows an error.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            retry.run();
        } else {
            errorReporter.onError(throwable);
        }
    }

    public ErrorConsumer(androidx.fragment.app.Fragment errorPresenter) {
        presenter = errorPresenter;
    }
}
