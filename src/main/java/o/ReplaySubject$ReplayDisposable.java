package o;

/**
 * Consumer that dispatches a ParallelRunOn$BaseRunOnSubscriber to three handlers. All three share
 * one state and one receiver.
 */
public final class ReplaySubject$ReplayDisposable implements io.reactivex.functions.Consumer {
    private SerializedSubscriber.CustomActionResultReceiver write;
    private PagedListRequestState state;

    public ReplaySubject$ReplayDisposable(PagedListRequestState state, SerializedSubscriber.CustomActionResultReceiver write) {
        this.state = state;
        this.write = write;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        PagedListRequestState state = this.state;
        SerializedSubscriber.CustomActionResultReceiver write = this.write;
        // Any other value type makes the cast throw ClassCastException. The handlers are rebuilt
        // on every call.
        ResponseHandler.INSTANCE.handle((ParallelRunOn$BaseRunOnSubscriber) value, new ReplaySubject$ReplayBuffer(state, write), new ReplaySubject$UnboundedReplayBuffer(state, write), new ReplaySubject$UnboundedReplayBuffer(state, write));
    }
}
