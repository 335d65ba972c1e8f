/*
 * Hides progress, then launches the auth activity with a fixed identifier, using the same
 * PmlListActivity for both leading arguments.
 */
package o;

public final class PmlUpdateSessionExpiredAction implements SingleUnsubscribeOn {
    private PmlListActivity host;

    public PmlUpdateSessionExpiredAction(PmlListActivity landingActivity) {
        this.host = landingActivity;
    }

    @Override
    public final void run() {
        Analytics.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchActivity(this.host, this.host, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
    }
}
