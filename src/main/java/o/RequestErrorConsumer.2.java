package o;

/**
 * Both handlers are built for every error, but only one runs. It retries when the checker allows,
 * otherwise it reports the error and shows the message.
 */
public final class RequestErrorConsumer implements io.reactivex.functions.Consumer {
    private RequestActivity activity;

    @Override
    public final void accept(Object it) {
        Throwable error = (Throwable) it;
        RequestActivity activity = this.activity;
        SingleUnsubscribeOn retryAction = new RequestRetryAction(activity);
        ErrorCallback finalErrorAction = new RequestErrorHandler(activity);

        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            retryAction.run();
            return;
        }

        finalErrorAction.onError(error);
    }

    public RequestErrorConsumer(RequestActivity activity) {
        this.activity = activity;
    }
}
