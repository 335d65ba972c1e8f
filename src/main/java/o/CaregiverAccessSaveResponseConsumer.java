package o;

public final class CaregiverAccessSaveResponseConsumer implements io.reactivex.functions.Consumer {
    private CaregiverAccessForm supplier;

    @Override
    public final void accept(Object obj) {
        CaregiverAccessForm supplier = this.supplier;
        // Same dispatch as CaregiverOptionsResponseConsumer, but with a different set of three handlers, all
        // bound to this supplier.
        ResponseHandler.INSTANCE.handle((ParallelFilterTry) obj, new CaregiverAccessSavedCallback(supplier), new CaregiverAccessFailureCallback(supplier), new CaregiverWarningMessageHandler(supplier));
    }

    public CaregiverAccessSaveResponseConsumer(CaregiverAccessForm supplier) {
        this.supplier = supplier;
    }
}
