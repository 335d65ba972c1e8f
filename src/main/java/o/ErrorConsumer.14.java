package o;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {

    private ActivityHost activity;

    @Override
    public final void accept(Object p1) {
        ActivityHost activity2 = this.activity;
        // The cast throws ClassCastException if the stream emits anything other than a Throwable.
        Throwable error = (Throwable) p1;
        // Both handlers are built for every error, though only one of them runs.
        SingleUnsubscribeOn expiredAction = new SessionExpiredFinishAction(activity2);
        ErrorObserver errorObserver = new ErrorReporter(activity2, error);
        // An expired session ends the screen; any other error is reported
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            expiredAction.run();
            return;
        }
        errorObserver.onError(error);
    }

    public ErrorConsumer(ActivityHost activityHost) {
        super();
        this.activity = activityHost;
    }
}
