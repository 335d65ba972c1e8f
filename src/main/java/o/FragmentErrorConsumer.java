/*
 * Routes a stream error for a RequestFragment. When the read check accepts the error, it runs
 * FragmentRetryAction. Otherwise it passes the error to RequestFragmentErrorObserver.
 */
package o;

public final class FragmentErrorConsumer implements io.reactivex.functions.Consumer {
    private RequestFragment processor;

    @Override
     public final void accept(Object it) {
        RequestFragment processor = this.processor;
        Throwable error = (Throwable) it;
        SingleUnsubscribeOn retryAction = new FragmentRetryAction(processor);
        ErrorCallback finalErrorAction = new RequestFragmentErrorObserver(processor);

        // The return keeps the error observer from also running after a retry.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            retryAction.run();
            return;
        }

        finalErrorAction.onError(error);
    }

    public FragmentErrorConsumer(RequestFragment processor) {
        this.processor = processor;
    }
}
