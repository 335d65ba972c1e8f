/*
 * Rx error consumer for a keyed overview request. If the read.write check accepts the Throwable,
 * DismissAction ends the request and launches the auth runner; otherwise ServerErrorHandler
 * records the failure under the same key.
 */
package o;

public final class OverviewStatusErrorConsumer implements io.reactivex.functions.Consumer {
    private OverviewFragment fragment;
    private String key;

    public OverviewStatusErrorConsumer(OverviewFragment fragment, String key) {
        this.fragment = fragment;
        // The key is only passed on to ServerErrorHandler, so the error result lands under this
        // request's key.
        this.key = key;
    }

    @Override
    public final void accept(Object value) {
        OverviewFragment fragment = this.fragment;
        String key = this.key;
        Throwable th = (Throwable) value;
        SingleUnsubscribeOn dismissAction = new DismissAction(fragment);
        ErrorCallback serverErrorHandler = new ServerErrorHandler(fragment, key);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            dismissAction.run();
        } else {
            serverErrorHandler.onError(th);
        }
    }
}
