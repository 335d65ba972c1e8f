package o;

public final class ObservableMergeWithMaybe$MergeWithObserver$OtherObserver implements io.reactivex.functions.Consumer {
    private ObservableReplay$BufferSupplier supplier;

    @Override
    public final void accept(Object obj) {
        ObservableReplay$BufferSupplier supplier = this.supplier;
        Throwable throwable = (Throwable) obj;
        ObservableNever observableNever = new ObservableNever(supplier);
        ObservableMap$MapObserver mapObserver = new ObservableMap$MapObserver(supplier);
        // Errors this check accepts trigger a retry through ObservableNever. All others go to
        // ObservableMap$MapObserver.onError. Both handlers are built before the check.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            observableNever.retry();
        } else {
            mapObserver.onError(throwable);
        }
    }

    public ObservableMergeWithMaybe$MergeWithObserver$OtherObserver(ObservableReplay$BufferSupplier supplier) {
        this.supplier = supplier;
    }
}
