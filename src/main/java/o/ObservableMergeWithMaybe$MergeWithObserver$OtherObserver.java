package o;

public final class ObservableMergeWithMaybe$MergeWithObserver$OtherObserver implements io.reactivex.functions.Consumer {
    private androidx.fragment.app.Fragment supplier;

    @Override
    public final void accept(Object obj) {
        androidx.fragment.app.Fragment supplier = this.supplier;
        Throwable throwable = (Throwable) obj;
        FragmentReauthRetryAction reauthAction = new FragmentReauthRetryAction(supplier);
        ErrorCallbackObserver mapObserver = new ErrorCallbackObserver(supplier);
        // Errors this check accepts trigger a retry through FragmentReauthRetryAction. All others go to
        // ErrorCallbackObserver.onError. Both handlers are built before the check.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            reauthAction.run();
        } else {
            mapObserver.onError(throwable);
        }
    }

    public ObservableMergeWithMaybe$MergeWithObserver$OtherObserver(androidx.fragment.app.Fragment supplier) {
        this.supplier = supplier;
    }
}
