/*
 * Handles each Throwable delivered to an RxJava Consumer on behalf of one fragment: it builds a
 * RequestReauthAction and an ErrorCallbackObserver for that fragment, then runs exactly one of
 * them depending on the check below.
 */
package o;

public final class HostErrorConsumer implements io.reactivex.functions.Consumer {

    private androidx.fragment.app.Fragment host;

    @Override
    public final void accept(Object obj) {
        androidx.fragment.app.Fragment host = this.host;
        // The cast throws ClassCastException if anything other than a Throwable is passed in.
        Throwable it = (Throwable) obj;
        SingleUnsubscribeOn errorAction = new app.RequestReauthAction(host);
        ErrorCallback errorHandler = new ErrorCallbackObserver(host);
        // recognised errors get their own action, everything else goes to the generic handler
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(it)) {
            errorAction.run();
        } else {
            errorHandler.onError(it);
        }
    }

    public HostErrorConsumer(androidx.fragment.app.Fragment host) {
        super();
        this.host = host;
    }

}
