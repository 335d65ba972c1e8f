/*
 * For each emitted pending request, checks that the support owner is ready and then runs the
 * request through the shared RequestRunner. Result, error and completion handlers are each built
 * around the same owner.
 */
package o;

import io.reactivex.functions.Consumer;

public final class SetupConsumer implements Consumer {
    private SupportUtility owner;

    @Override
    public final void accept(Object value) {
        PendingRequest request = (PendingRequest) value;
        // A request arriving while the owner is not ready is dropped without running.
        if (!owner.isReadyForRequest()) {
            return;
        }
        SupportResultConsumer resultConsumer = new SupportResultConsumer(owner);
        SupportErrorConsumer errorConsumer =
                new SupportErrorConsumer(owner);
        RequestRunner.INSTANCE.execute(request,
                resultConsumer,
                errorConsumer,
                new SupportCompleteAction(owner));
    }

    public SetupConsumer(SupportUtility supportUtility) {
        super();
        this.owner = supportUtility;
    }
}
