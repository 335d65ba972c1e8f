package o;

/**
 * Errors the checker matches finish as a normal completion; every other error goes to the click
 * error callback.
 */
public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    private RecordsClickListener activity;

    public ErrorConsumer(RecordsClickListener listener) {
        this.activity = listener;
    }

    @Override
    public final void accept(Object obj) {
        RecordsClickListener listener = this.activity;
        Throwable th = (Throwable) obj;
        ResultAction completionAction = new CompletionAction(listener);
        ErrorCallback errorCallback = new ClickErrorCallback(listener);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            completionAction.run();
        } else {
            errorCallback.onError(th);
        }
    }
}
