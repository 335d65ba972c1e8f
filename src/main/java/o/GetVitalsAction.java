package o;

public final class GetVitalsAction implements SingleUnsubscribeOn {
    private VitalsFragment reply;

    @Override
    public final void run() {
        VitalsFragment fragment = this.reply;
        AppUtils.hideProgress();
        // The fragment is passed twice, and the identifier tags this login as the one for getting
        // vitals.
        AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, "IDENTIFIER_GET_VITALS");
    }

    public GetVitalsAction(VitalsFragment fragment) {
        this.reply = fragment;
    }
}
