/*
 * Handles an expired session for a host: it closes any open dialog, hides progress, then launches
 * the auth fragment using a fixed identifier.
 */
package o;

public final class HostPmlListSessionExpiredAction implements SingleUnsubscribeOn {
    private Host host;

    public HostPmlListSessionExpiredAction(Host host2) {
        this.host = host2;
    }

    @Override
    public final void run() {
        // The dialog may not have been created yet, so it is dismissed only when it exists.
        if (this.host.dialog != null) {
            this.host.dialog.dismiss();
        }
        AppUtils.hideProgress();
        // The host is passed in both of the first two argument positions.
        AuthRunnerProvider.getAuthRunner().launchFragment(this.host, this.host, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST");
    }
}
