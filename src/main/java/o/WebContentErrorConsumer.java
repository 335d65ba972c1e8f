/*
 * Sends a web content request error either to WebContentSessionExpiredAction or to
 * WebContentErrorCallback, based on a shared check of the throwable.
 */
package o;

import io.reactivex.functions.Consumer;

public final class WebContentErrorConsumer implements Consumer {
    private WebContentActivity.ScreenListener listener;

    public WebContentErrorConsumer(WebContentActivity.ScreenListener listener2) {
        this.listener = listener2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        WebContentActivity.ScreenListener clickListener = this.listener;
        Throwable th = (Throwable) obj;
        // Both handlers are built fresh for each error, using the same screen listener.
        WebContentSessionExpiredAction myRunnable = new WebContentSessionExpiredAction(clickListener);
        WebContentErrorCallback myBiConsumer = new WebContentErrorCallback(clickListener);
        // A true result runs the session-expired action; otherwise WebContentErrorCallback writes
        // the error, hides progress and shows the connectivity dialog.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            myRunnable.run();
        } else {
            myBiConsumer.onError(th);
        }
    }
}
