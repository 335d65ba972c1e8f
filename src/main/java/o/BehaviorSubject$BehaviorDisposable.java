/*
 * ResponseHandler whose apply passes the value carried by the action to the stored callback, then
 * disposes the subscriber's disposable.
 */
package o;

public final class BehaviorSubject$BehaviorDisposable implements ResponseHandler {
    private ResourceSubscriber subscriber;
    private UnicastSubject$UnicastQueueDisposable.Callback holder;

    @Override
    public final void apply(ParallelFilterTry action) {
        ResourceSubscriber resourceSubscriber = this.subscriber;
        // The action must be a ParallelRunOn$MultiWorkerCallback, and its value is passed on
        // before the dispose call, not after it.
        this.holder.onValue(((ParallelRunOn$MultiWorkerCallback) action).value);
        resourceSubscriber.disposable.dispose();
    }

    public BehaviorSubject$BehaviorDisposable(ResourceSubscriber resourceSubscriber,
            UnicastSubject$UnicastQueueDisposable.Callback holder) {
        this.subscriber = resourceSubscriber;
        this.holder = holder;
    }
}
