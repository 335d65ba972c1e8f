package o;

/**
 * A failed load on AddOrderedMedicationActivity: an expired session goes to the sign-in prompt
 * (onAuthSuccess loads again), any other failure shows the connectivity message.
 */
final class MedicationsErrorHandler implements io.reactivex.functions.Consumer {
    private AddOrderedMedicationActivity activity;

    MedicationsErrorHandler(AddOrderedMedicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        PmlUpdateErrorConsumer.onPmlError(this.activity, this.activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_ORDERED_MEDICATION", (Throwable) obj);
    }
}
