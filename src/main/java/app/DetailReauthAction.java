package app;

public final class DetailReauthAction implements Action {
    private CaregiverDetailFragment fragment;

    public DetailReauthAction(CaregiverDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CaregiverDetailFragment fragment = this.fragment;
        o.AppUtils.hideProgress();
        // Passes the fragment twice and no identifier, as the request flow does.
        ReauthManager.getInstance().reauthenticate(fragment, fragment, null);
    }
}
