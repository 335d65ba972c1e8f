package o;

/** A failed prescriptions request for a family member on MedicationsActivity, as RecordErrorHandler. */
public final class PrescriptionErrorHandler implements io.reactivex.functions.Consumer {
    private MedicationsActivity activity;

    public PrescriptionErrorHandler(MedicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        RecordErrorHandler.onRecordError(this.activity, (Throwable) obj);
    }
}
