package app;

import o.CaregiverListFragment;
import o.SingleUnsubscribeOn;

public final class RevokeReauthAction implements SingleUnsubscribeOn {
    private CaregiverListFragment fragment;

    public RevokeReauthAction(CaregiverListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CaregiverListFragment fragment = this.fragment;
        o.AppUtils.hideProgress();
        // Unlike the request and detail reauth actions, this one passes a non-null identifier.
        o.AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, "IDENTIFIER_REVOKE_CAREGIVER");
    }
}
