/*
 * When run, forwards a session-expired signal to the listener held by the scan state of the given
 * ScanResponseObserver.
 */
package o;

public final class ChasBalanceSessionExpiredAction implements SingleUnsubscribeOn {
    private ScanResponseObserver source;

    @Override
    public final void run() {
        this.source.scan.listener.onSessionExpired();
    }

    public ChasBalanceSessionExpiredAction(ScanResponseObserver source) {
        super();
        this.source = source;
    }
}
