/*
 * Routes a Throwable from an Rx stream for one fragment: a static check on the error decides
 * whether a reauthentication action runs or an error reporter receives it.
 */
package o;

import io.reactivex.functions.Consumer;

public final class ErrorHostErrorHandler implements Consumer {

    private androidx.fragment.app.Fragment handler;

    public ErrorHostErrorHandler(androidx.fragment.app.Fragment onDevicedPersonalization) {
        this.handler = onDevicedPersonalization;
    }

    @Override
    public final void accept(Object obj) {
        androidx.fragment.app.Fragment onDevicedPersonalization = this.handler;
        // Any emitted item that is not a Throwable fails here with ClassCastException.
        Throwable error = (Throwable) obj;
        SingleUnsubscribeOn recovery = new app.RequestReauthAction(onDevicedPersonalization);
        // Both handlers are built on every call, whichever branch runs.
        ErrorReporter reporter = new ErrorReporter(onDevicedPersonalization);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            recovery.run();
        } else {
            reporter.onError(error);
        }
    }
}
