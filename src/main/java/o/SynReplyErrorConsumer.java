/*
 * Treats each emitted value as a Throwable. When
 * FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write accepts it, a
 * RequestReauthAction runs for the fragment; otherwise the value goes to an ErrorCallbackObserver.
 * Both handlers are built on every call.
 */
package o;

public final class SynReplyErrorConsumer implements io.reactivex.functions.Consumer {
    private androidx.fragment.app.Fragment reply ;

     public SynReplyErrorConsumer(androidx.fragment.app.Fragment reply) {
        this.reply = reply;
     }

    @Override
    public void accept(Object t) {
        androidx.fragment.app.Fragment synReply = reply;
        Throwable e = (Throwable) t;
        SingleUnsubscribeOn success = new app.RequestReauthAction(synReply);
        ErrorCallback failure = new ErrorCallbackObserver(synReply);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e)) {
            success.run();
        } else {
            failure.onError(e);
        }
    }
}
