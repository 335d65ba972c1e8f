package o;

public final class RequestErrorConsumer implements io.reactivex.functions.Consumer {
    private RequestFragment fragment;

    @Override
    public final void accept(Object obj) {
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
}
