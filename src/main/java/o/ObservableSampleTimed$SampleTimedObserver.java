package o;

public final class ObservableSampleTimed$SampleTimedObserver implements SingleUnsubscribeOn {
    private ChasClaimSummaryPresenter owner;

    @Override
    public final void run() {
        this.owner.listener.onSessionExpired();
    }

    public ObservableSampleTimed$SampleTimedObserver(ChasClaimSummaryPresenter owner) {
        super();
        this.owner = owner;
    }
}
