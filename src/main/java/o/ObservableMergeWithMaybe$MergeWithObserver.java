package o;

public final class ObservableMergeWithMaybe$MergeWithObserver implements io.reactivex.functions.Consumer {
    private ObservableReplay$BufferSupplier supplier;

    @Override
    public final void accept(Object obj) {
        ObservableReplay$BufferSupplier supplier = this.supplier;
        // Same dispatch as CaregiverOptionsResponseConsumer, but with a different set of three handlers, all
        // bound to this supplier.
        ResponseHandler.INSTANCE.handle((ParallelFilterTry) obj, new CaregiverAccessSavedCallback(supplier), new CaregiverAccessFailureCallback(supplier), new ObservableMaterialize$MaterializeObserver(supplier));
    }

    public ObservableMergeWithMaybe$MergeWithObserver(ObservableReplay$BufferSupplier supplier) {
        this.supplier = supplier;
    }
}
