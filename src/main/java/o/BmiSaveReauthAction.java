package o;

/**
 * The BMI save was refused for an expired session: signs in again, after which the form saves
 * again (IDENTIFIER_ADD_VITALS).
 */
final class BmiSaveReauthAction implements SingleUnsubscribeOn {
    private final BmiFormFragment fragment;

    BmiSaveReauthAction(BmiFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, "IDENTIFIER_ADD_VITALS");
    }
}
