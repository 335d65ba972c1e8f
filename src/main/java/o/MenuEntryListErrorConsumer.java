/*
 * Routes a request error for MenuEntryListFragment to one of two follow-ups:
 * FragmentSignInRetryAction when the shared error test accepts the Throwable, and
 * FragmentErrorHandler otherwise.
 */
package o;

/**
 * Error consumer. It acts only while isAdded() is true.
 */
public final class MenuEntryListErrorConsumer implements io.reactivex.functions.Consumer {
    private MenuEntryListFragment host;

    public MenuEntryListErrorConsumer(MenuEntryListFragment serializedObserver) {
        this.host = serializedObserver;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        MenuEntryListFragment serializedObserver = this.host;
        Throwable error = (Throwable) value;
        if (serializedObserver.isAdded()) {
            // Both follow-ups are built for each error, but only one of them runs.
            SingleUnsubscribeOn action = new FragmentSignInRetryAction(serializedObserver);
            ErrorCallback disposableCompletableObserver = new FragmentErrorHandler(serializedObserver);
            // The paged-list, subscriber and activity error consumers use this same static test,
            // so changing it changes all of them.
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                action.run();
            } else {
                disposableCompletableObserver.onError(error);
            }
        }
    }
}
