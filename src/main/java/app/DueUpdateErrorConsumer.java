package app;

/**
 * A failed update check on DueMedicationActivity: an expired session goes to the prompt under
 * IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE (onAuthSuccess retries), any other
 * failure shows the connectivity message.
 */
final class DueUpdateErrorConsumer implements io.reactivex.functions.Consumer {
    private DueMedicationActivity activity;

    DueUpdateErrorConsumer(DueMedicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        o.PmlUpdateErrorConsumer.onPmlError(this.activity, this.activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE", (Throwable) obj);
    }
}
