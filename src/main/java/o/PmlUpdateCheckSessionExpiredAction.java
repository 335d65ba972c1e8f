/*
 * Handles an expired session during a PML update check: it hides progress, then launches the auth
 * activity with a fixed identifier.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class PmlUpdateCheckSessionExpiredAction implements SingleUnsubscribeOn {
    private FragmentActivity builder;

    public PmlUpdateCheckSessionExpiredAction(FragmentActivity builder2) {
        this.builder = builder2;
    }

    @Override
    public final void run() {
        Analytics.hideProgress();
        // The same activity is passed in both leading argument positions.
        AuthRunnerProvider.getAuthRunner().launchActivity(this.builder, this.builder, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
    }
}
