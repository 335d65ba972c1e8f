/*
 * Follows the same pattern for an addConnectException target. Each emitted item is cast to
 * SingleDoOnError$DoOnError and handed to ResponseHandler with three handlers that wrap the
 * target.
 */
package o;

public final class EverythingIsNonNull implements io.reactivex.functions.Consumer {
    private addConnectException owner;

    @Override
    public final void accept(Object obj) {
        addConnectException target = this.owner;
        SingleDoOnError$DoOnError result = (SingleDoOnError$DoOnError) obj;
        ResponseHandler.INSTANCE.handle(result, new Version(target), new threadFactory(target), new nonEmptyIntersection(target));
    }

    public EverythingIsNonNull(addConnectException owner) {
        this.owner = owner;
    }
}
