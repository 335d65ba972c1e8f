/*
 * Routes an RxJava error raised for a FragmentActivity to one of two handlers built around that
 * activity: a session-expired action when the shared check on the throwable passes, otherwise an
 * error callback that receives the throwable.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;

public final class BuilderErrorConsumer implements Consumer<Throwable> {
    private FragmentActivity builder;

    @Override
    public final void accept(final Throwable throwable) {
        final FragmentActivity builder = this.builder;
        final Throwable error = throwable;
        final SingleUnsubscribeOn sessionExpiredAction = new PmlUpdateCheckSessionExpiredAction(builder);
        final ErrorCallback errorCallback = new BuilderErrorHandler(builder);
        // This is the same predicate that SessionErrorHandler.toResult uses to pick a
        // SessionExpired result; the action runs without seeing the error.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            sessionExpiredAction.run();
        }
        else {
            errorCallback.onError(error);
        }
    }

    public BuilderErrorConsumer(final FragmentActivity builder) {
        super();
        this.builder = builder;
    }
}
