/*
 * Error consumer for a paged list request. When the shared error test accepts the Throwable it
 * runs PagedListSessionExpiredAction, which calls the receiver and disposes the request. Otherwise
 * PagedListConnectivityErrorCallback is called with the error.
 */
package o;

public final class PagedListRequestErrorConsumer implements io.reactivex.functions.Consumer {
    private SerializedSubscriber.CustomActionResultReceiver RemoteActionCompatParcelizer;
    private PagedListRequestState IconCompatParcelizer;

    public PagedListRequestErrorConsumer(PagedListRequestState state, SerializedSubscriber.CustomActionResultReceiver receiver) {
        this.IconCompatParcelizer = state;
        this.RemoteActionCompatParcelizer = receiver;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        PagedListRequestState state = this.IconCompatParcelizer;
        SerializedSubscriber.CustomActionResultReceiver receiver = this.RemoteActionCompatParcelizer;
        Throwable error = (Throwable) value;
        SingleUnsubscribeOn action = new PagedListSessionExpiredAction(state, receiver);
        // Both follow-ups are built with the same state and receiver as this consumer, so
        // whichever runs works on the same request.
        ErrorCallback observer = new PagedListConnectivityErrorCallback(state, receiver, error);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            action.run();
        } else {
            observer.onError(error);
        }
    }
}
