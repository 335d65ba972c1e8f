/*
 * When run, notifies the listener of the wrapped ChasClaimSummaryPresenter that the session
 * expired, reading the listener on each run.
 */
package o;

public final class ChasSummaryRefreshSessionExpiredAction implements SingleUnsubscribeOn {
    private ChasClaimSummaryPresenter owner;

    @Override
    public final void run() {
        this.owner.listener.onSessionExpired();
    }

    public ChasSummaryRefreshSessionExpiredAction(ChasClaimSummaryPresenter owner) {
        super();
        this.owner = owner;
    }
}
