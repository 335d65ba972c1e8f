package o;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * Same split as ReceiverErrorConsumer. The error callback also receives the throwable when it is
 * constructed.
 */
public final class ListenerErrorConsumer
implements Consumer {
    private ScreenClickListener listener;

    public ListenerErrorConsumer(ScreenClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object object) {
        View.OnClickListener listener = this.listener;
        Throwable throwable = (Throwable)object;
        FallbackAction fallback = new ClickFallback(listener);
        ErrorCallback callback = new ClickErrorHandler(listener, throwable);
        // errors recognized by the checker run the fallback, all others go to the error callback
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            fallback.perform();
        } else {
            callback.onError(throwable);
        }
    }
}
