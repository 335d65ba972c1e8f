package o;

import common.CommonFunctions;

public final class RedzoneSessionExpiredAction implements SingleUnsubscribeOn {
    private FinancialConsentFragment headers;

    @Override
    public final void run() {
        FinancialConsentFragment fragment = this.headers;
        CommonFunctions.dismissProgressDialog();
        // The identifier tags this login as coming from the form submission.
        AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_SUBMIT_FORM");
    }

    public RedzoneSessionExpiredAction(FinancialConsentFragment fragment) {
        this.headers = fragment;
    }
}
