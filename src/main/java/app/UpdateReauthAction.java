package app;

import o.SingleUnsubscribeOn;

/**
 * The save met an expired session: the user signs in again, and the form then returns to the
 * caregiver list (onAuthSuccess).
 */
public final class UpdateReauthAction implements SingleUnsubscribeOn {
    private CaregiverFragment fragment;

    public UpdateReauthAction(CaregiverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CaregiverFragment fragment = this.fragment;
        o.AppUtils.hideProgress();
        o.AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, null);
    }
}
