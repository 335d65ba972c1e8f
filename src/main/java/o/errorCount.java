package o;

import io.reactivex.functions.Consumer;

public final class errorCount implements Consumer {

    private TestObserver owner;

    public errorCount(TestObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object t) {

        TestObserver owner = this.owner;

        // Values that are not Throwable fail this cast.
        final Throwable it = (Throwable) t;
        SingleUnsubscribeOn handledCallback = new completions(owner);
        ErrorCallback errorCallback = new await(owner);

        // Errors matched here take the handled path; all others are forwarded to onError.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(it)) {
            handledCallback.run();
        } else {
            errorCallback.onError(it);
        }

    }

}
