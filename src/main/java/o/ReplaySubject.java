/*
 * Reply consumer for a DefaultSubscriber request: it casts the value to
 * ParallelRunOn$MultiWorkerCallback and passes it to ResponseHandler.INSTANCE.handle with three
 * handlers.
 */
package o;

public final class ReplaySubject implements io.reactivex.functions.Consumer {
    private DefaultSubscriber read;
    private UnicastSubject$UnicastQueueDisposable.write write;

    public ReplaySubject(DefaultSubscriber read, UnicastSubject$UnicastQueueDisposable.write write) {
        this.read = read;
        this.write = write;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        DefaultSubscriber read = this.read;
        UnicastSubject$UnicastQueueDisposable.write write = this.write;
        // addFinal and PublishSubject$PublishDisposable get the write value too, PublishSubject
        // only the subscriber; any other value type fails the cast first.
        ResponseHandler.INSTANCE.handle((ParallelRunOn$MultiWorkerCallback) value, new addFinal(read, write), new PublishSubject(read), new PublishSubject$PublishDisposable(read, write));
    }
}
