/*
 * RxJava error consumer tied to a ScreenClickListener. Each throwable goes to a shared checker. If
 * the checker recognizes it, an AuthErrorAction for the listener runs; otherwise an
 * AuthErrorHandler built from the listener and the throwable receives it.
 */
package o;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class ListenerErrorConsumer
implements Consumer {
    private ScreenClickListener listener;

    public ListenerErrorConsumer(ScreenClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object object) {
        ScreenClickListener listener = this.listener;
        // Only Throwables are expected; any other value throws ClassCastException.
        Throwable throwable = (Throwable)object;
        SingleUnsubscribeOn fallback = new AuthErrorAction(listener);
        ErrorCallback callback = new AuthErrorHandler(listener, throwable);
        // errors recognized by the checker run the fallback, all others go to the error callback
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            fallback.run();
        } else {
            callback.onError(throwable);
        }
    }
}
