package o;

public final class ObservableSampleTimed$SampleTimedObserver implements SingleUnsubscribeOn {
    private ObservableScan$2 owner;

    @Override
    public final void run() {
        this.owner.outer.listener.complete();
    }

    public ObservableSampleTimed$SampleTimedObserver(ObservableScan$2 owner) {
        super();
        this.owner = owner;
    }
}
