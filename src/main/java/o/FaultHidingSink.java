/*
 * Consumer that takes an error and routes it. An InternalCache action built on the downstream runs
 * when the shared check accepts the error. Any other error goes to the downstream's
 * MediaBrowserCompat$CustomActionResultReceiver.
 */
package o;

public final class FaultHidingSink implements io.reactivex.functions.Consumer {
    private resetNextProxy downstream;

    public FaultHidingSink(resetNextProxy actual) {
        downstream = actual;
    }

    @Override
    public final void accept(Object o) {
        resetNextProxy downstream = this.downstream;
        // Any value that is not a Throwable fails this cast with ClassCastException.
        Throwable error = (Throwable) o;
        SingleUnsubscribeOn action = new InternalCache(downstream);
        ErrorCallback fallback = throwable -> downstream.MediaBrowserCompat$CustomActionResultReceiver(throwable);
        // Errors matched by the check run the action; all others go to the fallback.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            action.run();
            return;
        }
        fallback.onError(error);
    }
}
