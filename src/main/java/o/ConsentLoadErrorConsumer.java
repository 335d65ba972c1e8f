package o;

/**
 * A FinancialConsentFragment request failed: an expired session asks for sign-in again under
 * IDENTIFIER_REDZONE_SESSION_EXPIRED_LOAD_FORM (onAuthSuccess loads it again), any other failure is reported and shown in a dialog.
 */
final class ConsentLoadErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private final FinancialConsentFragment fragment;

    ConsentLoadErrorConsumer(FinancialConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable error) {
        PmlUpdateErrorConsumer.onPmlError(fragment.requireActivity(), fragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_LOAD_FORM", error);
    }
}
