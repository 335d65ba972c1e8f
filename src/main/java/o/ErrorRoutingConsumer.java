/*
 * Rx consumer that casts each value to Throwable and lets
 * FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read decide how it is handled:
 * RequestReauthAction runs for the fragment, or ErrorCallbackObserver gets the error.
 */
package o;

public final class ErrorRoutingConsumer implements io.reactivex.functions.Consumer {
    private androidx.fragment.app.Fragment host;

    public ErrorRoutingConsumer(androidx.fragment.app.Fragment host) {
        this.host = host;
    }

    @Override
    public final void accept(Object value) {
        androidx.fragment.app.Fragment host = this.host;
        // A value that is not a Throwable fails here with ClassCastException.
        Throwable throwable = (Throwable) value;

        SingleUnsubscribeOn actionConsumer = new app.RequestReauthAction(host);
        ErrorCallback normalConsumer = new ErrorCallbackObserver(host);

        // Session-expired errors run the re-sign-in action; all others go to ErrorCallbackObserver.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            actionConsumer.run();
        } else {
            normalConsumer.onError(throwable);
        }
    }
}
