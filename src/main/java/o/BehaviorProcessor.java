/*
 * Consumer that casts each value to SingleDelayWithObservable$OtherSubscriber and passes it to
 * ResponseHandler.INSTANCE, with three callbacks built around the same stored buffer.
 */
package o;

public final class BehaviorProcessor implements io.reactivex.functions.Consumer {
    private ReplayProcessor$SizeBoundReplayBuffer buffer;

    @Override
    public final void accept(Object value) {
        ReplayProcessor$SizeBoundReplayBuffer buffer = this.buffer;
        // A value of any other type fails the cast with a ClassCastException before the handler is
        // reached.
        ResponseHandler.INSTANCE.handle((SingleDelayWithObservable$OtherSubscriber) value,
                new getThrowable(buffer), new hasThrowable(buffer), new setCurrent(buffer));
    }

    public BehaviorProcessor(ReplayProcessor$SizeBoundReplayBuffer buffer) {
        this.buffer = buffer;
    }
}
