package o;

public final class ObservableSampleWithObservable$SampleMainNoLast implements SingleUnsubscribeOn {
    private ScanResponseObserver source;

    @Override
    public final void run() {
        this.source.scan.listener.onSessionExpired();
    }

    public ObservableSampleWithObservable$SampleMainNoLast(ScanResponseObserver source) {
        super();
        this.source = source;
    }
}
