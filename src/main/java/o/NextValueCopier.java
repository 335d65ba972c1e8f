/*
 * When run, copies the subscriber's next value into its current field, moving it one step forward.
 */
package o;

final class NextValueCopier implements Runnable {
    private final FlowableOnSubscribe subscriber;

    NextValueCopier(FlowableOnSubscribe subscribe) {
        this.subscriber = subscribe;
    }

    @Override
    public final void run() {
        this.subscriber.current = this.subscriber.next;
    }
}
