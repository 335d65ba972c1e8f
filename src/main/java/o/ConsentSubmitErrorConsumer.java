package o;

/**
 * A FinancialConsentFragment request failed: an expired session asks for sign-in again under
 * IDENTIFIER_REDZONE_SESSION_EXPIRED_SUBMIT_FORM (onAuthSuccess submits it again), any other failure is reported and shown in a dialog.
 */
final class ConsentSubmitErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private final FinancialConsentFragment fragment;

    ConsentSubmitErrorConsumer(FinancialConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable error) {
        PmlUpdateErrorConsumer.onPmlError(fragment.requireActivity(), fragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_SUBMIT_FORM", error);
    }
}
