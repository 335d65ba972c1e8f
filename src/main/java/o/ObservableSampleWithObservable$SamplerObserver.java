package o;

public final class ObservableSampleWithObservable$SamplerObserver implements SingleUnsubscribeOn {
    private ObservableScalarXMap$5 source;

    @Override
    public final void run() {
        this.source.outer.listener.complete();
    }

    public ObservableSampleWithObservable$SamplerObserver(ObservableScalarXMap$5 source) {
        super();
        this.source = source;
    }
}
