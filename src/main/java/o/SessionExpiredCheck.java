/*
 * When run, asks the auth runner to launch with the held activity, passed as both of the first two
 * arguments, and a fixed identifier for the session-expired check.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class SessionExpiredCheck implements SingleUnsubscribeOn {
    private FragmentActivity source;

    public SessionExpiredCheck(FragmentActivity hostActivity) {
        this.source = hostActivity;
    }

    @Override
    public final void run() {
        FragmentActivity hostActivity = this.source;
        AppSession.getInstance();
        AuthRunnerProvider.getAuthRunner().launchActivity(hostActivity, hostActivity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
    }
}
