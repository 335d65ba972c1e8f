package app;

/**
 * A failed PML download on DueMedicationActivity: an expired session goes to the prompt under
 * IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST (onAuthSuccess checks again), any other
 * failure shows the connectivity message.
 */
final class MedicationErrorConsumer implements io.reactivex.functions.Consumer {
    private DueMedicationActivity activity;

    MedicationErrorConsumer(DueMedicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        o.PmlUpdateErrorConsumer.onPmlError(this.activity, this.activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST", (Throwable) obj);
    }
}
