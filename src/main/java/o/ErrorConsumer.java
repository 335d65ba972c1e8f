/*
 * Routes an Rx error to the host set by the constructor. For an Activity, errors accepted by the
 * shared read.write check run SessionExpiredFinishAction, and others go to
 * ConnectivityErrorFinishCallback. For a Fragment, the same check picks FragmentReauthAction or
 * ErrorReporter.
 */
package o;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    private androidx.fragment.app.Fragment presenter;

    @Override
    public final void accept(Object obj) {
        // Only the Activity constructor sets activity, so null means the Fragment constructor ran
        // and presenter is the host.
        if (this.activity != null) {
            android.app.Activity activity2 = this.activity;
            Throwable error = (Throwable) obj;
            SingleUnsubscribeOn expiredAction = new SessionExpiredFinishAction(activity2);
            // Both handlers are built before the check even though only one of them runs.
            ErrorCallback errorObserver = new ConnectivityErrorFinishCallback(activity2, error);
            // An expired session ends the screen; any other error is reported
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                expiredAction.run();
                return;
            }
            errorObserver.onError(error);
            return;
        }
        androidx.fragment.app.Fragment errorPresenter = presenter;
        Throwable throwable = (Throwable) obj;
        // Same split as the Activity branch: the check picks the re-authentication action, and
        // every other error goes to the reporter.
        SingleUnsubscribeOn retry = new FragmentReauthAction(errorPresenter);
        ErrorCallback errorReporter = new ErrorReporter(errorPresenter);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            retry.run();
        } else {
            errorReporter.onError(throwable);
        }
    }

    public ErrorConsumer(androidx.fragment.app.Fragment errorPresenter) {
        presenter = errorPresenter;
    }

    private android.app.Activity activity;

    public ErrorConsumer(android.app.Activity activityHost) {
        super();
        this.activity = activityHost;
    }
}
