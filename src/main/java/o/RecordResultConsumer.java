/*
 * Casts each emitted item to ParallelSortedJoin$SortedJoinInnerSubscriber and hands it to
 * ResponseHandler.INSTANCE. It passes a RecordSuccessHandler and a ConnectionSpec built around the
 * same host, plus the static ConnectionPool$1 handler as the last argument.
 */
package o;

public final class RecordResultConsumer implements io.reactivex.functions.Consumer {
    private RecordResultHost host;

    public RecordResultConsumer(RecordResultHost recordResultHost) {
        this.host = recordResultHost;
    }

    @Override
    public final void accept(Object obj) {
        RecordResultHost recordResultHost = this.host;
        ResponseHandler.INSTANCE.handle((ParallelSortedJoin$SortedJoinInnerSubscriber) obj, new RecordSuccessHandler(recordResultHost), new ConnectionSpec(recordResultHost), ConnectionPool$1.MediaBrowserCompat$CustomActionResultReceiver);
    }
}
