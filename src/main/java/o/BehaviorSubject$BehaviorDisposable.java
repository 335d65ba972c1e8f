package o;

public final class BehaviorSubject$BehaviorDisposable implements SingleZipArray$SingletonArrayFunc {
    private ResourceSubscriber subscriber;
    private UnicastSubject$UnicastQueueDisposable.Callback holder;

    @Override
    public final void onResult(ParallelFilterTry action) {
        ResourceSubscriber resourceSubscriber = this.subscriber;
        this.holder.onValue(((ParallelRunOn$MultiWorkerCallback) action).value);
        resourceSubscriber.disposable.dispose();
    }

    public BehaviorSubject$BehaviorDisposable(ResourceSubscriber resourceSubscriber,
            UnicastSubject$UnicastQueueDisposable.Callback holder) {
        this.subscriber = resourceSubscriber;
        this.holder = holder;
    }
}
