/*
 * Starts re-authentication for a CaregiverFragment. It hides the loading indicator, then has the
 * AuthRunnerProvider runner launch with the fragment passed twice and a null third argument.
 */
package app;

import o.SingleUnsubscribeOn;
import o.UiUtils;

public final class DetailReauthAction implements SingleUnsubscribeOn {
    private CaregiverFragment fragment;

    public DetailReauthAction(CaregiverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CaregiverFragment fragment = this.fragment;
        UiUtils.hideLoading();
        o.AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, null);
    }
}
