package o;

import io.reactivex.functions.Consumer;

public final class RetryErrorConsumer implements Consumer {

  private RetryPolicy policy;

  @Override
  public final void accept(Object value) {
    RetryPolicy retryPolicy = policy;
    Throwable throwable = (Throwable) value;
    // Both handlers are built fresh for each error from the same policy.
    final Cleanup cancelCleanup = new CancelCleanup(retryPolicy);
    final ErrorObserver retryObserver = new RetryObserver(retryPolicy);

    // Fatal errors cancel through CancelCleanup; any other error goes to RetryObserver.
    if (ErrorUtils.checker.isFatal(throwable)) {
      cancelCleanup.cleanup();
    } else {
      retryObserver.onError(throwable);
    }
  }

  public RetryErrorConsumer(RetryPolicy retryPolicy) {
    this.policy = retryPolicy;
  }
}
