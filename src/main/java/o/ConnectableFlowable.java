/*
 * Implements BiConsumer's write by returning a new Action for any node.
 */
package o;

final class ConnectableFlowable implements BiConsumer {
    ConnectableFlowable() {
    }

    @Override
    public final ArrayCompositeDisposable write(ContentNode TKey) {
        return new Action();
    }
}
