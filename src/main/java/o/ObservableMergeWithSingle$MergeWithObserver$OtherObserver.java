/*
 * Routes a throwable from a fragment's stream. Errors the shared check accepts make the fragment
 * sign in again. The rest show a generic error, press back and are forwarded.
 */
package o;

import androidx.fragment.app.Fragment;

public final class ObservableMergeWithSingle$MergeWithObserver$OtherObserver implements io.reactivex.functions.Consumer {
    private Fragment supplier;

    @Override
    public final void accept(Object obj) {
        Fragment supplier = this.supplier;
        // obj must be a Throwable. Any other type makes this cast throw ClassCastException.
        Throwable throwable = (Throwable) obj;
        // Both handlers are built for the same fragment before the check, but only one of them
        // runs.
        FragmentSignInRetryAction signInAgainAction = new FragmentSignInRetryAction(supplier);
        FragmentErrorGoBackCallback observableMergeWithError = new FragmentErrorGoBackCallback(supplier);
        // A matching error retries through FragmentSignInRetryAction. Any other goes to
        // FragmentErrorGoBackCallback.onError, which also presses back.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            signInAgainAction.run();
        } else {
            observableMergeWithError.onError(throwable);
        }
    }

    public ObservableMergeWithSingle$MergeWithObserver$OtherObserver(Fragment supplier) {
        this.supplier = supplier;
    }
}
