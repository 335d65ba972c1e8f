package o;

import io.reactivex.functions.Consumer;

public final class ObservableIgnoreElements$IgnoreObservable implements Consumer {
    private ObservableLift lift;

    public ObservableIgnoreElements$IgnoreObservable(ObservableLift lift) {
        this.lift = lift;
    }

    @Override
    public final void accept(Object obj) {
        final ObservableLift lift = this.lift;
        Throwable error = (Throwable) obj;
        // Errors recognised by the checker get their own handling; all others are reported.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            new ObservableIgnoreElements(lift).handle();
        } else {
            new observerOnError(lift).onError(error);
        }
    }
}
