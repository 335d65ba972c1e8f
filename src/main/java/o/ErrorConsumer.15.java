package o;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    private RequestHost target;

    public ErrorConsumer(RequestHost requestHost) {
        this.target = requestHost;
    }

    /**
     * Session errors trigger renewal instead of onError; all other errors go to the callback. A
     * non-Throwable fails the cast.
     */
    @Override
    public final void accept(Object obj) {
        RequestHost requestHost = this.target;
        Throwable error = (Throwable) obj;
        SessionAction disposeAction = new DisposeAction(requestHost);
        ErrorCallback callbackObserver = new ErrorCallbackObserver(requestHost);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            disposeAction.unsubscribe();
        } else {
            callbackObserver.onError(error);
        }
    }
}
