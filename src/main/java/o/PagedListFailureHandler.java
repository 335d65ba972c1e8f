/*
 * Failure path for one paged list request: it sends the text ErrorMessages.format builds from the
 * reply's code and message to the receiver, then disposes IconCompatParcelizer on the shared
 * PagedListRequestState.
 */
package o;

public final class PagedListFailureHandler implements ResponseHandler {
    private PagedListRequestState MediaBrowserCompat$CustomActionResultReceiver;
    private SerializedSubscriber.CustomActionResultReceiver read;

    public PagedListFailureHandler(PagedListRequestState state, SerializedSubscriber.CustomActionResultReceiver read) {
        this.MediaBrowserCompat$CustomActionResultReceiver = state;
        this.read = read;
    }

    @Override // o.ResponseHandler
    public final void apply(ParallelFilterTry pft) {
        PagedListRequestState state = this.MediaBrowserCompat$CustomActionResultReceiver;
        SerializedSubscriber.CustomActionResultReceiver receiver = this.read;
        // Only code and message are read from the reply; the cast just requires a ListReplyPage.
        ParallelFilterTry response = (ListReplyPage) pft;
        ErrorMessages instance = ErrorMessages.INSTANCE;
        receiver.write(ErrorMessages.format(response.code, response.message));
        // The page handler and the session-expired action also end by disposing this same field.
        state.IconCompatParcelizer.dispose();
    }
}
