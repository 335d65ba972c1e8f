package o;

public final class BehaviorProcessor$BehaviorSubscription implements io.reactivex.functions.Consumer {
    private ReplayProcessor$TimedNode node;

    @Override
    public final void accept(Object value) {
        ReplayProcessor$TimedNode node = this.node;
        // The value must be a Throwable. Errors passing the test complete through the node, and
        // all others go to its error handler.
        Throwable error = (Throwable) value;
        SingleUnsubscribeOn completion = new MulticastProcessor$MulticastSubscription(node);
        ErrorCallback errorHandler = new subscriberCount(node);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            completion.run();
            return;
        }
        errorHandler.onError(error);
    }

    public BehaviorProcessor$BehaviorSubscription(ReplayProcessor$TimedNode node) {
        this.node = node;
    }
}
