package o;

/**
 * Error consumer for a DischargeDetailsActivity stream. Both handlers are built on every call,
 * though only one runs.
 */
public final class DischargeSummaryErrorConsumer implements io.reactivex.functions.Consumer {
    private DischargeDetailsActivity activity;

    @Override
    public final void accept(Object obj) {
        DischargeDetailsActivity activity = this.activity;
        // Only Throwables may reach this consumer; any other object throws ClassCastException.
        Throwable throwable = (Throwable) obj;
        SingleUnsubscribeOn sessionAction = new ActivityRunnable(activity);
        ErrorCallback errorCallback = new ActivityErrorCallback(activity);
        // Session errors end the session; any other error goes to the error callback
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            sessionAction.run();
            return;
        }
        errorCallback.onError(throwable);
    }

    public DischargeSummaryErrorConsumer(DischargeDetailsActivity activity) {
        this.activity = activity;
    }
}
