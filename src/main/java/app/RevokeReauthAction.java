/*
 * Starts re-authentication for a CaregiverListFragment. It hides loading, then launches the
 * AuthRunnerProvider runner with the fragment passed twice and the string
 * "IDENTIFIER_REVOKE_CAREGIVER", where the detail and request variants pass null.
 */
package app;

import o.CaregiverListFragment;
import o.SingleUnsubscribeOn;
import o.UiUtils;

public final class RevokeReauthAction implements SingleUnsubscribeOn {
    private CaregiverListFragment fragment;

    public RevokeReauthAction(CaregiverListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CaregiverListFragment fragment = this.fragment;
        UiUtils.hideLoading();
        o.AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, "IDENTIFIER_REVOKE_CAREGIVER");
    }
}
