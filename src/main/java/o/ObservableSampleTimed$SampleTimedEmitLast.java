package o;

public final class ObservableSampleTimed$SampleTimedEmitLast implements SingleUnsubscribeOn {
    private ChasClaimSummaryPresenter owner;

    @Override
    public final void run() {
        this.owner.listener.onSessionExpired();
    }

    public ObservableSampleTimed$SampleTimedEmitLast(ChasClaimSummaryPresenter owner) {
        super();
        this.owner = owner;
    }
}
