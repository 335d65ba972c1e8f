/*
 * RxJava error consumer for a Fragment. A true result from read.write(error) runs
 * RequestReauthAction, and any other error goes to ErrorCallbackObserver. Both are built on every
 * call from the same fragment.
 */
package o;

import androidx.fragment.app.Fragment;

public final class ReplyErrorConsumer implements io.reactivex.functions.Consumer {
    private Fragment reply;

    @Override
    public final void accept(Object obj) {
        Fragment screen = reply;
        Throwable error = (Throwable) obj;
        SingleUnsubscribeOn action = new app.RequestReauthAction(screen);
        ErrorCallback handler = new ErrorCallbackObserver(screen);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            action.run();
        } else {
            handler.onError(error);
        }
    }

    public ReplyErrorConsumer(Fragment screen) {
        reply = screen;
    }
}
