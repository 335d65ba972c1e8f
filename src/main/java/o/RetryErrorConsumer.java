package o;

public final class RetryErrorConsumer implements io.reactivex.functions.Consumer {
    private RetryHost seconds;

    public RetryErrorConsumer(RetryHost retryHost) {
        this.seconds = retryHost;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        RetryHost retryHost = this.seconds;
        // Both handlers are built for each error, though only one runs.
        SingleUnsubscribeOn sessionAction = new RetrySessionAction(retryHost);
        ErrorHandler errorHandler = new RetryErrorHandler(retryHost);
        // Errors matched by ErrorMatcher run the session action. Every other error goes to
        // RetryErrorHandler.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            sessionAction.run();
        } else {
            errorHandler.handle(error);
        }
    }
}
