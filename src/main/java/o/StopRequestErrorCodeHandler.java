package o;

public final class StopRequestErrorCodeHandler implements ResponseHandler {
    private DefaultSubscriber subscriber;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        DefaultSubscriber subscriber = this.subscriber;
        // This cast throws ClassCastException for any other ParallelFilterTry type.
        ParallelFilterTry callback = parallelFilterTry;
        DefaultSubscriber.Controller onDone = subscriber.controller;
        ErrorMessages iterable = ErrorMessages.INSTANCE;
        ErrorMessages.format(callback.code, callback.message);
        // The done callback runs before subscriber.disposable is disposed, so it executes while the
        // subscription is still live.
        onDone.stop();
        subscriber.disposable.dispose();
    }

    public StopRequestErrorCodeHandler(DefaultSubscriber resourceSubscriber) {
        this.subscriber = resourceSubscriber;
    }
}
