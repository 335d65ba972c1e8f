/*
 * Handles a response for a percentEncoded screen. The emitted item is cast and passed to
 * ResponseHandler together with three handlers built around the same screen, one of which is
 * SuccessHandler.
 */
package o;

public final class EventListener$Factory implements io.reactivex.functions.Consumer {
    private percentEncoded read;

    @Override
    public final void accept(Object obj) {
        percentEncoded fragment = this.read;
        SingleDelayWithPublisher$OtherSubscriber result = (SingleDelayWithPublisher$OtherSubscriber) obj;
        ResponseHandler.INSTANCE.handle(result, new responseHeadersEnd(fragment), new SuccessHandler(fragment), new FragmentResultErrorDialogHandler(fragment));
    }

    public EventListener$Factory(percentEncoded read) {
        this.read = read;
    }
}
