/*
 * Routes an RxJava stream error for the owner presenter. If the shared check accepts the
 * throwable, the fallback action runs; otherwise the presenter's error callback receives it.
 */
package app;

public final class ProtocolErrorConsumer implements io.reactivex.functions.Consumer {
    private OwnerPresenter protocol;

    public ProtocolErrorConsumer(OwnerPresenter protocol) {
        this.protocol = protocol;
    }

    @Override
    public final void accept(Object obj) {
        OwnerPresenter protocol = this.protocol;
        Throwable e = (Throwable) obj;
        // Both handlers are built anew for each error, and both are bound to the same presenter.
        ErrorAction fallback = new OwnerErrorAction(protocol);
        o.ErrorCallback handler = new OwnerErrorCallback(protocol);
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e)) {
            fallback.run();
        } else {
            handler.onError(e);
        }
    }
}
