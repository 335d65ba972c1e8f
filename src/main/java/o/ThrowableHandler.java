/*
 * Rx error consumer for vitals history loads. The read.write check on the Throwable chooses
 * between ProgressDismissAction, which stops progress and launches the auth runner, and
 * VitalsConnectivityErrorHandler, which shows a connectivity dialog.
 */
package o;

public final class ThrowableHandler implements io.reactivex.functions.Consumer {
    private VitalsHistoryActivity activity;

    public ThrowableHandler(VitalsHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        VitalsHistoryActivity activity = this.activity;
        Throwable th = (Throwable) value;
        // Both handlers are created for every error, though only one runs.
        SingleUnsubscribeOn progressDismissAction = new ProgressDismissAction(activity);
        ErrorCallback connectivityErrorHandler = new VitalsConnectivityErrorHandler(activity);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            progressDismissAction.run();
        } else {
            connectivityErrorHandler.onError(th);
        }
    }
}
