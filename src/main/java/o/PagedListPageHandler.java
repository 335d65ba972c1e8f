/*
 * Success path for a paged list request. It raises the state's RemoteActionCompatParcelizer
 * counter and stores the page's IconCompatParcelizer value in the state's write field. It then
 * gives the receiver a copy of the page's items and disposes the state's IconCompatParcelizer.
 */
package o;

import java.util.ArrayList;

public final class PagedListPageHandler implements ResponseHandler {
    private PagedListRequestState write;
    private SerializedSubscriber.CustomActionResultReceiver MediaBrowserCompat$CustomActionResultReceiver;

    public PagedListPageHandler(PagedListRequestState write, SerializedSubscriber.CustomActionResultReceiver receiver) {
        this.write = write;
        this.MediaBrowserCompat$CustomActionResultReceiver = receiver;
    }

    @Override // o.ResponseHandler
    public final void apply(ParallelFilterTry pft) {
        PagedListRequestState state = this.write;
        SerializedSubscriber.CustomActionResultReceiver receiver = this.MediaBrowserCompat$CustomActionResultReceiver;
        ListReplyPage subscriber = (ListReplyPage) pft;
        // The counter grows by a fixed 10 however many items the page holds, so two pages starting
        // from 0 leave it at 20.
        state.RemoteActionCompatParcelizer += 10;
        state.write = subscriber.IconCompatParcelizer;
        // The items are copied into a new ArrayList, so a later change to the receiver's list does
        // not touch the reply's list.
        receiver.MediaBrowserCompat$CustomActionResultReceiver(new ArrayList<>(subscriber.MediaBrowserCompat$CustomActionResultReceiver));
        state.IconCompatParcelizer.dispose();
    }
}
