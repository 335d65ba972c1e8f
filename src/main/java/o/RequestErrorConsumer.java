package o;

public final class RequestErrorConsumer implements io.reactivex.functions.Consumer {
    private RequestFragment fragment;

    @Override
    public final void accept(Object obj) {
        if (this.activity != null) {
            // Both handlers are built for every error, but only one runs. It retries when the checker
            // allows, otherwise it reports the error and shows the message.
            Throwable error = (Throwable) obj;
            RequestActivity activity = this.activity;
            SingleUnsubscribeOn retryAction = new RequestRetryAction(activity);
            ErrorCallback finalErrorAction = new RequestErrorHandler(activity);

            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                retryAction.run();
                return;
            }

            finalErrorAction.onError(error);
            return;
        }
        RequestFragment requestFragment = fragment;
        Throwable error = (Throwable) obj;
        SessionExpiredAction action = new RequestSessionAction(requestFragment);
        ErrorHandler handler = new RequestErrorHandler(requestFragment);
        // Exactly one path runs: session expiry goes to RequestSessionAction, and any other error
        // goes to RequestErrorHandler.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            action.run();
        } else {
            handler.onError(error);
        }
    }

    public RequestErrorConsumer(RequestFragment requestFragment) {
        fragment = requestFragment;
    }

    private RequestActivity activity;

    public RequestErrorConsumer(RequestActivity activity) {
        this.activity = activity;
    }
}
