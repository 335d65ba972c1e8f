package o;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    private FailureHost host;

    public ErrorConsumer(FailureHost host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        FailureHost host = this.host;
        Throwable th = (Throwable) obj;
        Task knownErrorTask = new KnownErrorTask(host);
        ErrorCallback errorCallback = new ErrorForwarder(host);
        // Both handlers are built first, but only one runs. A matching error runs KnownErrorTask,
        // and any other error is passed on to the forwarder with the throwable.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            knownErrorTask.run();
        } else {
            errorCallback.onError(th);
        }
    }
}
