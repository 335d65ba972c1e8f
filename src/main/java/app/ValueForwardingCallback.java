/*
 * Passes the value from a successful response to a receiver and then disposes the holder's
 * subscription. After the first response, the subscription is ended.
 */
package app;

import o.ResponseHandler;

public final class ValueForwardingCallback implements ResponseHandler<Result> {
    private SubscriptionHolder subscriber;
    private ValueCallbacks.Receiver consumer;

    public ValueForwardingCallback(SubscriptionHolder subscriber, ValueCallbacks.Receiver consumer) {
        this.subscriber = subscriber;
        this.consumer = consumer;
    }

    @Override
    public final void apply(Result result) {
        SubscriptionHolder subscriber = this.subscriber;
        this.consumer.receive(((ValueResult) result).value);
        subscriber.disposable.dispose();
    }
}
