package o;

/**
 * Error observer of a paged list request (PagedListRequestErrorConsumer): the failure is logged, the
 * receiver gets the connectivity message the app shows for a failed call, then the request's
 * subscription is released, as the other handlers of the request do.
 */
public final class PagedListConnectivityErrorCallback implements ErrorCallback {
    private final PagedListRequestState state;
    private final SerializedSubscriber.CustomActionResultReceiver receiver;
    private final Throwable error;

    public PagedListConnectivityErrorCallback(PagedListRequestState state, SerializedSubscriber.CustomActionResultReceiver receiver, Throwable error) {
        this.state = state;
        this.receiver = receiver;
        this.error = error;
    }

    @Override
    public final void onError(Throwable th) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.receiver, th != null ? th : this.error);
        this.receiver.write("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
        this.state.IconCompatParcelizer.dispose();
    }
}
