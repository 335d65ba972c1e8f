package o;

public final class PmlListSessionAction implements SingleUnsubscribeOn {
    private PmlListFragment fragment;

    @Override
    public final void run() {
        // Session expiry for the PML list call is handed to SessionManager under the identifier
        // key passed here.
        final PmlListFragment pmlListFragment = this.fragment;
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchFragment(pmlListFragment, pmlListFragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST");
    }

    public PmlListSessionAction(PmlListFragment fragment) {
        this.fragment = fragment;
    }
}
