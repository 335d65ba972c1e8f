package o;

public final class ObservableMergeWithCompletable implements SingleUnsubscribeOn {
    private ObservableReplay$BufferSupplier supplier;

    @Override
    public final void run() {
        ObservableReplay$BufferSupplier supplier = this.supplier;
        AppUtils.hideProgress();
        // Retries with the supplier in both positions and no identifier string.
        AuthRunnerProvider.getAuthRunner().launchFragment(supplier, supplier, null);
    }

    public ObservableMergeWithCompletable(ObservableReplay$BufferSupplier supplier) {
        this.supplier = supplier;
    }
}
