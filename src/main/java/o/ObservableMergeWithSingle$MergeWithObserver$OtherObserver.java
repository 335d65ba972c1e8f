package o;

import androidx.fragment.app.Fragment;

public final class ObservableMergeWithSingle$MergeWithObserver$OtherObserver implements io.reactivex.functions.Consumer {
    private Fragment supplier;

    @Override
    public final void accept(Object obj) {
        Fragment supplier = this.supplier;
        Throwable throwable = (Throwable) obj;
        ObservableMergeWithCompletable observableMergeWithCompletable = new ObservableMergeWithCompletable(supplier);
        ObservableMergeWithSingle observableMergeWithError = new ObservableMergeWithSingle(supplier);
        // A matching error retries through ObservableMergeWithCompletable. Any other goes to
        // ObservableMergeWithSingle.onError, which also presses back.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            observableMergeWithCompletable.run();
        } else {
            observableMergeWithError.onError(throwable);
        }
    }

    public ObservableMergeWithSingle$MergeWithObserver$OtherObserver(Fragment supplier) {
        this.supplier = supplier;
    }
}
