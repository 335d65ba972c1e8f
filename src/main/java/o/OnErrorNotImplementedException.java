/*
 * Implements accept with stubs: write ignores productId and returns a new ConnectableFlowable, and
 * IconCompatParcelizer does nothing.
 */
package o;

final class OnErrorNotImplementedException implements accept {
    @Override
    public final BiConsumer write(String productId) {
        return new ConnectableFlowable();
    }

    @Override
    public final void IconCompatParcelizer(ContentNode node) {
    }
}
