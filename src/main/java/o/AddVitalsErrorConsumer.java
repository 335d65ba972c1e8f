/*
 * Error consumer for a BMI form fragment's save stream. It casts the value to Throwable and lets
 * the shared read predicate choose between a reauth action and a failure callback, both built
 * around the same fragment.
 */
package o;

import io.reactivex.functions.Consumer;

public final class AddVitalsErrorConsumer implements Consumer {

    private BmiFormFragment fragment;

    public AddVitalsErrorConsumer(BmiFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object t) {

        BmiFormFragment fragment = this.fragment;

        // A value that is not a Throwable fails here with ClassCastException before either handler
        // is built.
        final Throwable it = (Throwable) t;
        // Both handlers are constructed on every call, but only one of them runs.
        SingleUnsubscribeOn handledCallback = new BmiSaveReauthAction(fragment);
        ErrorCallback errorCallback = new AddVitalsFailureCallback(fragment);

        // Matched errors go to BmiSaveReauthAction; the rest are passed to AddVitalsFailureCallback as onError.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(it)) {
            handledCallback.run();
        } else {
            errorCallback.onError(it);
        }
    }
}
