package o;

public final class AddVitalsAction implements UiAction {
    private VitalsActivity host;

    public AddVitalsAction(VitalsActivity host) {
        this.host = host;
    }

    @Override
    public final void perform() {
        VitalsActivity activity = this.host;
        // The progress dialog is dismissed before the gate opens, so it never stays over the next
        // screen.
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchActivity(activity, activity, "IDENTIFIER_ADD_VITALS");
    }
}
