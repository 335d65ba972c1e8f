package o;

public final class CaregiverOptionsResponseConsumer implements io.reactivex.functions.Consumer {
    private CaregiverAccessForm supplier;

    @Override
    public final void accept(Object obj) {
        CaregiverAccessForm supplier = this.supplier;
        // The cast throws ClassCastException unless obj is a CaregiverOptionsResponse. All
        // three handlers share this supplier.
        ResponseHandler.INSTANCE.handle((CaregiverOptionsResponse) obj, new CaregiverOptionsLoadedHandler(supplier), new CaregiverOptionsFailureCallback(supplier), new CaregiverWarningMessageHandler(supplier));
    }

    public CaregiverOptionsResponseConsumer(CaregiverAccessForm supplier) {
        this.supplier = supplier;
    }
}
