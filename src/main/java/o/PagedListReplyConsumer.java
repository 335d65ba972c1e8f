package o;

/**
 * Consumer that dispatches a ListReplyPage to three handlers. All three share
 * one state and one receiver.
 */
public final class PagedListReplyConsumer implements io.reactivex.functions.Consumer {
    private SerializedSubscriber.CustomActionResultReceiver write;
    private PagedListRequestState state;

    public PagedListReplyConsumer(PagedListRequestState state, SerializedSubscriber.CustomActionResultReceiver write) {
        this.state = state;
        this.write = write;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        PagedListRequestState state = this.state;
        SerializedSubscriber.CustomActionResultReceiver write = this.write;
        // Any other value type makes the cast throw ClassCastException. The handlers are rebuilt
        // on every call.
        ResponseHandler.INSTANCE.handle((ListReplyPage) value, new PagedListPageHandler(state, write), new PagedListFailureHandler(state, write), new PagedListFailureHandler(state, write));
    }
}
