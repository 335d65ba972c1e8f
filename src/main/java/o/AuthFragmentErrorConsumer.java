/*
 * Handles an error from an Rx stream for an AuthFragment: if the check on
 * FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read accepts the error, an
 * AuthErrorAction runs; otherwise an AuthErrorHandler receives it.
 */
package o;

public final class AuthFragmentErrorConsumer implements io.reactivex.functions.Consumer {
    private AuthFragment target;

    @Override
    public final void accept(Object obj) {
        AuthFragment fragment = this.target;
        // The cast assumes the stream only emits Throwable values; anything else throws
        // ClassCastException here.
        Throwable error = (Throwable) obj;
        SingleUnsubscribeOn action = new AuthErrorAction(fragment);
        ErrorCallback handler = new AuthErrorHandler(fragment, error);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            action.run();
            return;
        }
        handler.onError(error);
    }

    public AuthFragmentErrorConsumer(AuthFragment fragment) {
        this.target = fragment;
    }
}
