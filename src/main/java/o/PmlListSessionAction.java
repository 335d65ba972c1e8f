/*
 * Session-expiry action for PmlLatestFragment. It launches the auth runner's fragment flow with
 * the fragment passed in both positions and a fixed identifier string.
 */
package o;

import app.PmlLatestFragment;

public final class PmlListSessionAction implements SingleUnsubscribeOn {
    private PmlLatestFragment fragment;

    @Override
    public final void run() {
        final PmlLatestFragment pmlListFragment = this.fragment;
        DialogUtils.getInstance();
        AuthRunnerProvider.getAuthRunner().launchFragment(pmlListFragment, pmlListFragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST");
    }

    public PmlListSessionAction(PmlLatestFragment fragment) {
        this.fragment = fragment;
    }
}
