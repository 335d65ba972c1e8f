package o;

public final class ViewClickHostReplyAlertHandler implements ResponseHandler {
    private ViewClickHost host;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ViewClickHost host = this.host;
        // This cast throws ClassCastException if any other ParallelFilterTry type arrives.
        ParallelFromPublisher$ParallelDispatcher subscription =
                (ParallelFromPublisher$ParallelDispatcher) parallelFilterTry;
        AppUtils.hideProgress();
        // host and its owner must be non-null here. The message is shown with an empty title.
        android.app.Activity appLogger = host.owner.activity;
        ErrorMessages iterable = ErrorMessages.INSTANCE;
        AppUtils.showDialog(appLogger, "", ErrorMessages.format(subscription.code, subscription.message), true);
    }

    public ViewClickHostReplyAlertHandler(ViewClickHost viewClickHost) {
        this.host = viewClickHost;
    }
}
