/*
 * Routes an Rx error to one of two handler pairs, depending on which constructor built the
 * consumer. The activity constructor sets policy, which selects the first branch. The fragment
 * constructor sets seconds and leaves policy null, so the fragment branch runs. In each branch,
 * FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error) decides between
 * running an action and passing the error to an error callback.
 */
package o;

public final class RetryErrorConsumer implements io.reactivex.functions.Consumer {
    private androidx.fragment.app.Fragment seconds;

    public RetryErrorConsumer(androidx.fragment.app.Fragment retryHost) {
        this.seconds = retryHost;
    }

    @Override
    public final void accept(Object obj) {
        // Each constructor sets only one of policy and seconds, so this null test alone picks the
        // branch.
        if (this.policy != null) {
            app.BaseActivity retryPolicy = policy;
            Throwable throwable = (Throwable) obj;
            final SingleUnsubscribeOn cancelCleanup = new SessionCancelAction(retryPolicy);
            final ErrorCallback retryObserver = new ConnectivityErrorHandler(retryPolicy);

            // Fatal errors cancel through SessionCancelAction; any other error goes to ConnectivityErrorHandler.
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
              cancelCleanup.run();
            } else {
              retryObserver.onError(throwable);
            }
            return;
        }
        Throwable error = (Throwable) obj;
        androidx.fragment.app.Fragment retryHost = this.seconds;
        // Both handlers are created on every call, although only one of them runs.
        SingleUnsubscribeOn sessionAction = new app.RequestReauthAction(retryHost);
        ErrorCallback errorHandler = new ErrorCallbackObserver(retryHost);
        // Errors matched by ErrorMatcher run the session action. Every other error goes to
        // ErrorCallbackObserver.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            sessionAction.run();
        } else {
            errorHandler.onError(error);
        }
    }

  private app.BaseActivity policy;

  public RetryErrorConsumer(app.BaseActivity retryPolicy) {
    this.policy = retryPolicy;
  }
}
