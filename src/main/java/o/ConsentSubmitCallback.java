/*
 * Wraps a FinancialConsentFragment for a Kotlin Function0 caller: invoke calls submitConsent, then
 * returns Unit.INSTANCE, Kotlin's value for a function with no result.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After sign-in FinancialConsentFragment sends the form again. */
final class ConsentSubmitCallback implements Function0<Unit> {
    private final FinancialConsentFragment fragment;

    ConsentSubmitCallback(FinancialConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        fragment.submitConsent();
        return Unit.INSTANCE;
    }
}
