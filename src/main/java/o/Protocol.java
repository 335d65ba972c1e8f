package o;

/**
 * The BMI save was refused for an expired session: signs in again, after which the form saves
 * again (IDENTIFIER_ADD_VITALS).
 */
final class Protocol implements SingleUnsubscribeOn {
    private final BmiFormFragment fragment;

    Protocol(BmiFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, "IDENTIFIER_ADD_VITALS");
    }
}
