package o;

public final class ObservableMaterialize$MaterializeObserver implements ResponseHandler {
    private ObservableReplay$BufferSupplier supplier;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ObservableReplay$BufferSupplier supplier = this.supplier;
        AppUtils.hideProgress();
        // Shows the response code and message, combined by SingleZipIterable.write, in a dialog
        // with an empty title.
        AppUtils.showDialog(supplier.getActivity(), "", ErrorMessages.format(parallelFilterTry.code, parallelFilterTry.message), true);
    }

    public ObservableMaterialize$MaterializeObserver(ObservableReplay$BufferSupplier supplier) {
        this.supplier = supplier;
    }
}
