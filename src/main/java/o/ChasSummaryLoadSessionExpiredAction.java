/*
 * When run, reports session expiry to the presenter's listener, which is looked up at run time,
 * not at construction.
 */
package o;

public final class ChasSummaryLoadSessionExpiredAction implements SingleUnsubscribeOn {
    private ChasClaimSummaryPresenter owner;

    @Override
    public final void run() {
        this.owner.listener.onSessionExpired();
    }

    public ChasSummaryLoadSessionExpiredAction(ChasClaimSummaryPresenter owner) {
        super();
        this.owner = owner;
    }
}
