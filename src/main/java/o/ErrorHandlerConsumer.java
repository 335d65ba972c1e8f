/*
 * Rx error consumer for an overview request. It tests the Throwable with the read.write check,
 * then either hides the status view through HideViewAction or passes the error to
 * FragmentErrorHandler.
 */
package o;

public final class ErrorHandlerConsumer implements io.reactivex.functions.Consumer {
    private OverviewFragment fragment;

    public ErrorHandlerConsumer(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        OverviewFragment fragment = this.fragment;
        Throwable th = (Throwable) value;
        SingleUnsubscribeOn hideViewAction = new HideViewAction(fragment);
        ErrorCallback fragmentErrorHandler = new FragmentErrorHandler(fragment);
        // Both handlers are built for every error, but only one of them runs.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            hideViewAction.run();
        } else {
            fragmentErrorHandler.onError(th);
        }
    }
}
