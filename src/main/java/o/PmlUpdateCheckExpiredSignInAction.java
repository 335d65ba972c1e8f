/*
 * Handles an expired session during a PML update check by hiding progress and launching the auth
 * activity with a fixed identifier.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class PmlUpdateCheckExpiredSignInAction implements SingleUnsubscribeOn {
    private FragmentActivity host;

    public PmlUpdateCheckExpiredSignInAction(FragmentActivity host2) {
        this.host = host2;
    }

    @Override
    public final void run() {
        Analytics.hideProgress();
        // The same FragmentActivity is passed as both of the first two arguments.
        AuthRunnerProvider.getAuthRunner().launchActivity(this.host, this.host, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
    }
}
