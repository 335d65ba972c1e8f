/*
 * Routes an error from the records click flow. When read.write on
 * FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber returns true for the throwable,
 * CompletionAction hides progress and launches through the auth runner. Otherwise an
 * ErrorCallbackObserver on the outer fragment handles it.
 */
package o;

public final class RecordsClickErrorConsumer implements io.reactivex.functions.Consumer {
    private RecordsClickListener activity;

    public RecordsClickErrorConsumer(RecordsClickListener listener) {
        this.activity = listener;
    }

    @Override
    public final void accept(Object obj) {
        RecordsClickListener listener = this.activity;
        Throwable th = (Throwable) obj;
        SingleUnsubscribeOn completionAction = new CompletionAction(listener);
        ErrorCallback errorCallback = new ErrorCallbackObserver(listener.outer.fragment);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            completionAction.run();
        } else {
            errorCallback.onError(th);
        }
    }
}
