package o;

public final class ResponseConsumer implements io.reactivex.functions.Consumer {
    private ResponseHandler handler;

    public ResponseConsumer(ResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        // The object must be a WorkResult. All three actions wrap the same handler.
        ResponseDispatcher.INSTANCE.dispatch((WorkResult) obj, new HandlerSuccessAction(this.handler), new HandlerErrorAction(this.handler), new HandlerCompleteAction(this.handler));
    }
}
