/*
 * Wraps a FinancialConsentFragment for a Kotlin Function0 caller: invoke calls loadConsentStatus,
 * then returns Unit.INSTANCE, Kotlin's value for a function with no result.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After sign-in FinancialConsentFragment loads the saved consent again. */
final class ConsentLoadCallback implements Function0<Unit> {
    private final FinancialConsentFragment fragment;

    ConsentLoadCallback(FinancialConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        fragment.loadConsentStatus();
        return Unit.INSTANCE;
    }
}
