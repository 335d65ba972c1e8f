package o;

import io.reactivex.functions.Consumer;

/**
 * Builds both handlers for every error but runs exactly one of them, chosen by the checker.
 */
public final class ReceiverErrorConsumer
implements Consumer {
    private ReceiverScreen screen;

    public ReceiverErrorConsumer(ReceiverScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void accept(Object object) {
        ReceiverScreen screen = this.screen;
        Throwable throwable = (Throwable)object;
        FallbackAction fallback = new ReceiverFallback(screen);
        ErrorCallback callback = new ReceiverErrorHandler(screen);
        // errors recognized by the checker run the fallback, all others go to the error callback
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            fallback.perform();
        } else {
            callback.onError(throwable);
        }
    }
}
