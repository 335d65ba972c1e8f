/*
 * Consumes a record load result. It captures whether the screen was loading at that moment, then
 * gives success, failure and session-expired handlers to ResponseHandler.INSTANCE.handle; all
 * three share one RecordLoadCallback.
 */
package o;

public final class WebSocket$Factory implements io.reactivex.functions.Consumer {
    private RecordScreen url;
    private String name;

    public WebSocket$Factory(RecordScreen url, String name) {
        this.url = url;
        this.name = name;
    }

    @Override
    public final void accept(Object t) {
        RecordScreen url = this.url;
        String name = this.name;
        SingleDelay$Delay$OnSuccess success = (SingleDelay$Delay$OnSuccess) t;

        // The flag is read before handle runs, so the success handler gets the value from when the
        // result arrived.
        boolean loading = url.loading;
        RecordLoadCallback recordLoadCallback = new RecordLoadCallback(url, name, success);
        ResponseHandler.INSTANCE.handle(success, new RecordLoadSuccessHandler(recordLoadCallback, success, loading), new RecordLoadFailureHandler(recordLoadCallback), new RecordLoadSessionExpiredHandler(recordLoadCallback));
    }
}
