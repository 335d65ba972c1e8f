/*
 * Error consumer for a BaseActivity request: when the shared error test accepts the Throwable it
 * runs ActivitySignInAgainAction, and otherwise RequestBody$1 hides progress and shows the
 * connectivity dialog.
 */
package o;

public final class RequestBody$3 implements io.reactivex.functions.Consumer {
    private app.BaseActivity host;

    public RequestBody$3(app.BaseActivity host) {
        this.host = host;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        app.BaseActivity host = this.host;
        Throwable error = (Throwable) value;
        // Both follow-ups are built for each error, though only one of them runs.
        SingleUnsubscribeOn action = new ActivitySignInAgainAction(host);
        ErrorCallback errorObserver = new RequestBody$1(host);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            action.run();
        } else {
            errorObserver.onError(error);
        }
    }
}
