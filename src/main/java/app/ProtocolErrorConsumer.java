package app;

public final class ProtocolErrorConsumer implements io.reactivex.functions.Consumer {
    private ProtocolPresenter protocol;

    public ProtocolErrorConsumer(ProtocolPresenter protocol) {
        this.protocol = protocol;
    }

    @Override
    public final void accept(Object obj) {
        ProtocolPresenter protocol = this.protocol;
        Throwable e = (Throwable) obj;
        FallbackTask fallback = new ProtocolFallbackTask(protocol);
        ErrorHandler handler = new ProtocolErrorHandler(protocol);
        // Errors matched by the shared filter run the fallback; all others go to the handler,
        // never both.
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e)) {
            fallback.run();
        } else {
            handler.handle(e);
        }
    }
}
