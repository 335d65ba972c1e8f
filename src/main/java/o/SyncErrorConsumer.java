/*
 * Routes each Rx error for a fragment. When
 * FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error) returns true, a
 * FragmentReauthAction for the fragment runs; otherwise a SyncErrorHandler for it receives the
 * error. Both are built on every call.
 */
package o;

public final class SyncErrorConsumer implements io.reactivex.functions.Consumer {
    private androidx.fragment.app.Fragment owner;

    public SyncErrorConsumer(androidx.fragment.app.Fragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        androidx.fragment.app.Fragment fragment = this.owner;
        SingleUnsubscribeOn sessionAction = new FragmentReauthAction(fragment);
        ErrorCallback errorHandler = new SyncErrorHandler(fragment);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            sessionAction.run();
        } else {
            errorHandler.onError(error);
        }
    }
}
