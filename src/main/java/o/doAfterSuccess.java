package o;

/**
 * Runnable that copies the subscriber's next value into current each time it runs.
 */
final class doAfterSuccess implements Runnable {
    private final FlowableOnSubscribe subscriber;

    doAfterSuccess(FlowableOnSubscribe subscribe) {
        this.subscriber = subscribe;
    }

    @Override
    public final void run() {
        this.subscriber.current = this.subscriber.next;
    }
}
