package o;

public final class ObservableSampleTimed$SampleTimedEmitLast implements SingleUnsubscribeOn {
    private ObservableScan$4 owner;

    @Override
    public final void run() {
        this.owner.outer.listener.complete();
    }

    public ObservableSampleTimed$SampleTimedEmitLast(ObservableScan$4 owner) {
        super();
        this.owner = owner;
    }
}
