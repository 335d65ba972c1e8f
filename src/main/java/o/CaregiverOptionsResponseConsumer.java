package o;

public final class CaregiverOptionsResponseConsumer implements io.reactivex.functions.Consumer {
    private ObservableReplay$BufferSupplier supplier;

    @Override
    public final void accept(Object obj) {
        ObservableReplay$BufferSupplier supplier = this.supplier;
        // The cast throws ClassCastException unless obj is a ParallelJoin$JoinInnerSubscriber. All
        // three handlers share this supplier.
        ResponseHandler.INSTANCE.handle((ParallelJoin$JoinInnerSubscriber) obj, new ObservableMergeWithCompletable$MergeWithObserver$OtherObserver(supplier), new ObservableMergeWithCompletable$MergeWithObserver(supplier), new ObservableMaterialize$MaterializeObserver(supplier));
    }

    public CaregiverOptionsResponseConsumer(ObservableReplay$BufferSupplier supplier) {
        this.supplier = supplier;
    }
}
