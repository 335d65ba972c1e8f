package o;

import io.reactivex.functions.Consumer;

public final class BuilderErrorConsumer implements Consumer<Throwable> {
    private BuilderScreen builder;

    @Override
    public final void accept(final Throwable throwable) {
        final BuilderScreen builder = this.builder;
        final Throwable error = throwable;
        final UiAction sessionExpiredAction = new BuilderSessionExpiredAction(builder);
        final ErrorCallback errorCallback = new BuilderErrorCallback(builder);
        // Session expiry takes precedence, so the error callback runs only for other errors and
        // exactly one of the two handlers runs per error.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            sessionExpiredAction.run();
        }
        else {
            errorCallback.onError(error);
        }
    }

    public BuilderErrorConsumer(final BuilderScreen builder) {
        super();
        this.builder = builder;
    }
}
