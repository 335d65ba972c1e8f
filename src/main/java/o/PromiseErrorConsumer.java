package o;

import io.reactivex.functions.Consumer;

public final class PromiseErrorConsumer implements Consumer<Throwable> {
    private PromiseScreen promise;

    @Override
    public final void accept(final Throwable throwable) {
        final PromiseScreen promise = this.promise;
        final Throwable error = throwable;
        final UiAction sessionExpiredAction = new PromiseSessionExpiredAction(promise);
        final ErrorCallback errorCallback = new PromiseErrorCallback(promise);
        // Session expiry takes precedence, so the error callback runs only for other errors and
        // exactly one of the two handlers runs per error.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            sessionExpiredAction.run();
        }
        else {
            errorCallback.onError(error);
        }
    }

    public PromiseErrorConsumer(final PromiseScreen promise) {
        super();
        this.promise = promise;
    }
}
