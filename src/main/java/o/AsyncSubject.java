package o;

public final class AsyncSubject implements ResponseHandler {
    private ResourceSubscriber subscriber;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ResourceSubscriber subscriber = this.subscriber;
        // This cast throws ClassCastException for any other ParallelFilterTry type.
        ParallelRunOn$MultiWorkerCallback callback = (ParallelRunOn$MultiWorkerCallback) parallelFilterTry;
        UnicastSubject$UnicastQueueDisposable.Callback onDone = subscriber.write;
        ErrorMessages iterable = ErrorMessages.INSTANCE;
        ErrorMessages.format(callback.code, callback.message);
        // The done callback runs before subscriber.read is disposed, so it executes while read is
        // still undisposed.
        onDone.call();
        subscriber.read.dispose();
    }

    public AsyncSubject(ResourceSubscriber resourceSubscriber) {
        this.subscriber = resourceSubscriber;
    }
}
