package o;

public final class ObservableMergeWithCompletable implements SingleUnsubscribeOn {
    private ObservableReplay$BufferSupplier supplier;

    @Override
    public final void run() {
        ObservableReplay$BufferSupplier supplier = this.supplier;
        AppUtils.hideProgress();
        // Retries with the supplier in both positions and no identifier string.
        ObservableDoFinally$DoFinallyObserver.getInstance().read(supplier, supplier, null);
    }

    public ObservableMergeWithCompletable(ObservableReplay$BufferSupplier supplier) {
        this.supplier = supplier;
    }
}
