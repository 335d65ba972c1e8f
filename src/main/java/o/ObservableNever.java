package o;

public final class ObservableNever implements SingleUnsubscribeOn {
    private ObservableReplay$BufferSupplier supplier;

    @Override
    public final void run() {
        ObservableReplay$BufferSupplier supplier = this.supplier;
        AppUtils.hideProgress();
        // Same retry as ObservableMergeWithCompletable: the supplier in both positions, and no
        // identifier.
        AuthRunnerProvider.getAuthRunner().launchFragment(supplier, supplier, null);
    }

    public ObservableNever(ObservableReplay$BufferSupplier supplier) {
        this.supplier = supplier;
    }
}
