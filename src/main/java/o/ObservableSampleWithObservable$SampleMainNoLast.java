package o;

public final class ObservableSampleWithObservable$SampleMainNoLast implements SingleUnsubscribeOn {
    private ObservableScan$1 source;

    @Override
    public final void run() {
        this.source.outer.listener.complete();
    }

    public ObservableSampleWithObservable$SampleMainNoLast(ObservableScan$1 source) {
        super();
        this.source = source;
    }
}
