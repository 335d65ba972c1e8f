package o;

import io.reactivex.functions.Consumer;

public final class FailureHostErrorConsumer implements Consumer {
    private androidx.fragment.app.Fragment host;

    public FailureHostErrorConsumer(androidx.fragment.app.Fragment host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        androidx.fragment.app.Fragment host = this.host;
        Throwable th = (Throwable) obj;
        SingleUnsubscribeOn knownErrorTask = new app.RequestReauthAction(host);
        ErrorCallback errorCallback = new ErrorCallbackObserver(host);
        // Both handlers are built first, but only one runs. A matching error runs the re-sign-in action,
        // and any other error is passed on to ErrorCallbackObserver with the throwable.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            knownErrorTask.run();
        } else {
            errorCallback.onError(th);
        }
    }
}
