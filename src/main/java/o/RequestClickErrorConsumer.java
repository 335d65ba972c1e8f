/*
 * RxJava error consumer for a request click. It logs the error against the listener's owner, hides
 * the progress indicator and shows a fixed connectivity-error dialog.
 */
package o;

import io.reactivex.functions.Consumer;

public final class RequestClickErrorConsumer implements Consumer {
    private RequestClickListener holder;

    @Override
    public final void accept(Object obj) {
        RequestClickListener listener = this.holder;
        Throwable error = (Throwable) obj;
        // Takes the owner from the stored listener, so that listener must be non-null when an
        // error arrives.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(listener.owner, error);
        AppUtils.hideProgress();
        AppUtils.showDialog(listener.owner, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }

    public RequestClickErrorConsumer(RequestClickListener listener) {
        this.holder = listener;
    }
}
