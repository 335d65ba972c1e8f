package o;

public final class RequestReauthErrorConsumer implements io.reactivex.functions.Consumer {
    private androidx.fragment.app.Fragment node;

    @Override
    public final void accept(Object value) {
        androidx.fragment.app.Fragment node = this.node;
        // The value must be a Throwable. Errors passing the test sign in again from the fragment, and
        // all others go to its error handler.
        Throwable error = (Throwable) value;
        SingleUnsubscribeOn completion = new app.RequestReauthAction(node);
        ErrorCallback errorHandler = new ErrorCallbackObserver(node);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            completion.run();
            return;
        }
        errorHandler.onError(error);
    }

    public RequestReauthErrorConsumer(androidx.fragment.app.Fragment node) {
        this.node = node;
    }
}
