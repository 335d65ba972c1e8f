package o;

/**
 * A failed update check on MedicationReportActivity: an expired session goes to the prompt under
 * IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST (onAuthSuccess then checks again), any other
 * failure shows the connectivity message.
 */
public final class MedicationsErrorConsumer implements io.reactivex.functions.Consumer {
    private MedicationReportActivity activity;

    public MedicationsErrorConsumer(MedicationReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        PmlUpdateErrorConsumer.onPmlError(this.activity, this.activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST", (Throwable) obj);
    }
}
