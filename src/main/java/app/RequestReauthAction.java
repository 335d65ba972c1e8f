package app;

import o.SingleUnsubscribeOn;

public final class RequestReauthAction implements SingleUnsubscribeOn {
    private CaregiverRequestFragment fragment;

    public RequestReauthAction(CaregiverRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CaregiverRequestFragment fragment = this.fragment;
        o.AppUtils.hideProgress();
        // Passes a null identifier, unlike the revoke reauth action.
        o.AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, null);
    }
}
