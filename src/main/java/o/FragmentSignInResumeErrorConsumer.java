/*
 * Routes a stream error for the held fragment: errors the shared checker accepts resume sign-in
 * through FragmentSignInResumeAction, and all others go to ErrorCallbackObserver.
 */
package o;

import io.reactivex.functions.Consumer;

public final class FragmentSignInResumeErrorConsumer implements Consumer {
    private androidx.fragment.app.Fragment lift;

    public FragmentSignInResumeErrorConsumer(androidx.fragment.app.Fragment lift) {
        this.lift = lift;
    }

    @Override
    public final void accept(Object obj) {
        final androidx.fragment.app.Fragment lift = this.lift;
        // The emitted object must be a Throwable, or this cast throws ClassCastException.
        Throwable error = (Throwable) obj;
        // Errors recognised by the checker get their own handling; all others are reported.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            new FragmentSignInResumeAction(lift).run();
        } else {
            new ErrorCallbackObserver(lift).onError(error);
        }
    }
}
