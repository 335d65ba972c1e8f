/*
 * RxJava error consumer tied to a fragment. Throwables that the shared checker recognizes trigger
 * a RequestReauthAction for the fragment. Any other throwable is passed to an
 * ErrorCallbackObserver for the same fragment.
 */
package o;

import io.reactivex.functions.Consumer;

public final class ReceiverErrorConsumer
implements Consumer {
    private androidx.fragment.app.Fragment screen;

    public ReceiverErrorConsumer(androidx.fragment.app.Fragment screen) {
        this.screen = screen;
    }

    @Override
    public final void accept(Object object) {
        androidx.fragment.app.Fragment screen = this.screen;
        Throwable throwable = (Throwable)object;
        // Both handlers are built for every error, though only one of them runs.
        SingleUnsubscribeOn fallback = new app.RequestReauthAction(screen);
        ErrorCallback callback = new ErrorCallbackObserver(screen);
        // errors recognized by the checker run the fallback, all others go to the error callback
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            fallback.run();
        } else {
            callback.onError(throwable);
        }
    }
}
