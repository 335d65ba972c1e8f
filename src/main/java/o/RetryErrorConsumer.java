package o;

public final class RetryErrorConsumer implements io.reactivex.functions.Consumer {
    private RetryHost seconds;

    public RetryErrorConsumer(RetryHost retryHost) {
        this.seconds = retryHost;
    }

    @Override
    public final void accept(Object obj) {
        if (this.policy != null) {
            RetryPolicy retryPolicy = policy;
            Throwable throwable = (Throwable) obj;
            // Both handlers are built fresh for each error from the same policy.
            final Cleanup cancelCleanup = new CancelCleanup(retryPolicy);
            final ErrorObserver retryObserver = new RetryObserver(retryPolicy);

            // Fatal errors cancel through CancelCleanup; any other error goes to RetryObserver.
            if (ErrorUtils.checker.isFatal(throwable)) {
              cancelCleanup.cleanup();
            } else {
              retryObserver.onError(throwable);
            }
            return;
        }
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

  private RetryPolicy policy;

  public RetryErrorConsumer(RetryPolicy retryPolicy) {
    this.policy = retryPolicy;
  }
}
