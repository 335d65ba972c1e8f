package o;

public final class ObservableMergeWithSingle$MergeWithObserver$OtherObserver implements io.reactivex.functions.Consumer {
    private ObservableReplay$BufferSupplier supplier;

    @Override
    public final void accept(Object obj) {
        ObservableReplay$BufferSupplier supplier = this.supplier;
        Throwable throwable = (Throwable) obj;
        ObservableMergeWithCompletable observableMergeWithCompletable = new ObservableMergeWithCompletable(supplier);
        ObservableMergeWithSingle observableMergeWithError = new ObservableMergeWithSingle(supplier);
        // A matching error retries through ObservableMergeWithCompletable. Any other goes to
        // ObservableMergeWithSingle.onError, which also presses back.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            observableMergeWithCompletable.retry();
        } else {
            observableMergeWithError.onError(throwable);
        }
    }

    public ObservableMergeWithSingle$MergeWithObserver$OtherObserver(ObservableReplay$BufferSupplier supplier) {
        this.supplier = supplier;
    }
}
