/*
 * Sends the financial consent fragment back through sign-in after a session-expired reply. It
 * closes the progress dialog and launches the auth flow with the redzone session-expired submit
 * identifier. It can be used both as a plain action and as a response handler.
 */
package o;

import common.CommonFunctions;

public final class RedzoneSessionExpiredAction implements SingleUnsubscribeOn, ResponseHandler<ParallelFilterTry> {
    private FinancialConsentFragment headers;

    @Override
    public final void run() {
        FinancialConsentFragment fragment = this.headers;
        CommonFunctions.dismissProgressDialog();
        AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_SUBMIT_FORM");
    }

    /** The session-expired reply (the form's third handler): sign in again, as run(). */
    @Override
    public final void apply(ParallelFilterTry response) {
        run();
    }

    public RedzoneSessionExpiredAction(FinancialConsentFragment fragment) {
        this.headers = fragment;
    }
}
