/*
 * Error consumer for a DefaultSubscriber request: when the shared error test accepts the Throwable
 * it runs compareAndSet(subscriber), and otherwise MaybeSubject$MaybeDisposable handles it through
 * onError.
 */
package o;

public final class ReplaySubject$SizeAndTimeBoundReplayBuffer implements io.reactivex.functions.Consumer {
    private DefaultSubscriber MediaBrowserCompat$CustomActionResultReceiver;
    private UnicastSubject$UnicastQueueDisposable.write write;

    public ReplaySubject$SizeAndTimeBoundReplayBuffer(DefaultSubscriber subscriber, UnicastSubject$UnicastQueueDisposable.write write) {
        this.MediaBrowserCompat$CustomActionResultReceiver = subscriber;
        this.write = write;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        DefaultSubscriber subscriber = this.MediaBrowserCompat$CustomActionResultReceiver;
        UnicastSubject$UnicastQueueDisposable.write write = this.write;
        Throwable error = (Throwable) value;
        // Only the subscriber goes to the run action, while the error callback also gets the write
        // value.
        SingleUnsubscribeOn action = new compareAndSet(subscriber);
        ErrorCallback observer = new MaybeSubject$MaybeDisposable(subscriber, write);
        // Same static test as the paged-list and activity error consumers.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            action.run();
        } else {
            observer.onError(error);
        }
    }
}
