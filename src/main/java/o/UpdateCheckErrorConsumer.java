package o;

/**
 * A failed update check on MedicationListActivity: an expired session goes to the prompt under
 * IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE (onAuthSuccess checks again), any other
 * failure shows the connectivity message.
 */
final class UpdateCheckErrorConsumer implements io.reactivex.functions.Consumer {
    private MedicationListActivity activity;

    UpdateCheckErrorConsumer(MedicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        PmlUpdateErrorConsumer.onPmlError(this.activity, this.activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE", (Throwable) obj);
    }
}
