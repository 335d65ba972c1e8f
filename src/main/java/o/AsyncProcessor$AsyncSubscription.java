package o;

public final class AsyncProcessor$AsyncSubscription implements ResponseHandler {
    private ViewClickHost host;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ViewClickHost host = this.host;
        // This cast throws ClassCastException if any other ParallelFilterTry type arrives.
        ParallelFromPublisher$ParallelDispatcher$RailSubscription subscription =
                (ParallelFromPublisher$ParallelDispatcher$RailSubscription) parallelFilterTry;
        AppUtils.hideProgress();
        // host, this$1 and this$0 must all be non-null here. The message is shown with an empty
        // title.
        AppLogger appLogger = host.this$1.this$0;
        ErrorMessages iterable = ErrorMessages.INSTANCE;
        AppUtils.showDialog(appLogger, "", ErrorMessages.format(subscription.code, subscription.message), true);
    }

    public AsyncProcessor$AsyncSubscription(ViewClickHost viewClickHost) {
        this.host = viewClickHost;
    }
}
