package o;

public final class RedzoneSessionExpiredAction implements SingleUnsubscribeOn {
    private RedzoneFormFragment headers;

    @Override
    public final void run() {
        RedzoneFormFragment fragment = this.headers;
        AppUtils.hideProgress();
        // The identifier tags this login as coming from the form submission.
        AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_SUBMIT_FORM");
    }

    public RedzoneSessionExpiredAction(RedzoneFormFragment fragment) {
        this.headers = fragment;
    }
}
