/*
 * When run, signals completion through the listener on the outer object of the wrapped
 * RetryableScreenRequest, reading it at run time.
 */
package o;

public final class ObservableSampleWithObservable$SamplerObserver implements SingleUnsubscribeOn {
    private RetryableScreenRequest source;

    @Override
    public final void run() {
        this.source.outer.listener.complete();
    }

    public ObservableSampleWithObservable$SamplerObserver(RetryableScreenRequest source) {
        super();
        this.source = source;
    }
}
