/*
 * Casts each emitted item to DataResult and hands it to ResponseHandler.INSTANCE with success,
 * error and completion handlers, all three built around the same DataResultHost on every call.
 */
package o;

public final class DataResultConsumer implements io.reactivex.functions.Consumer {
    private DataResultHost host;

    public DataResultConsumer(DataResultHost dataResultHost) {
        this.host = dataResultHost;
    }

    @Override
    public final void accept(Object obj) {
        DataResultHost dataResultHost = this.host;
        ResponseHandler.INSTANCE.handle((DataResult) obj, new DataSuccessHandler(dataResultHost), new DataErrorHandler(dataResultHost), new DataCompletionHandler(dataResultHost));
    }
}
