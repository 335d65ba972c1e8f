/*
 * Routes an error from a reactive stream for an activity. Errors accepted by the shared read.write
 * check run the fallback action; all others go to the builder error handler.
 */
package app;

import androidx.fragment.app.FragmentActivity;

public final class ActivityErrorConsumer implements io.reactivex.functions.Consumer {
    private FragmentActivity activity;

    @Override
    public final void accept(Object obj) {
        FragmentActivity activity = this.activity;
        // The cast throws ClassCastException if anything other than a Throwable is emitted.
        Throwable e = (Throwable) obj;
        o.SingleUnsubscribeOn fallback = new ActivityFallbackAction(activity);
        o.ErrorCallback handler = new o.BuilderErrorHandler(activity);
        // Both objects are built before the check, but only one of them is used.
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e)) {
            fallback.run();
            return;
        }
        handler.onError(e);
    }

    public ActivityErrorConsumer(FragmentActivity activity) {
        this.activity = activity;
    }
}
