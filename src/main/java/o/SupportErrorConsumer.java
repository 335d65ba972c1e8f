package o;

import io.reactivex.functions.Consumer;

public final class SupportErrorConsumer implements Consumer {
    private androidx.fragment.app.Fragment owner;

    @Override
    public final void accept(Object value) {
        SingleUnsubscribeOn retryAction =
                new app.RequestReauthAction(owner);
        ErrorCallback errorHandler =
                new ErrorCallbackObserver(owner);
        // Errors the classifier matches (an expired session) go through sign-in again instead of
        // being reported. Both objects are built every time, though only one runs.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write((Throwable) value)) {
            retryAction.run();
        } else {
            errorHandler.onError((Throwable) value);
        }
    }

    public SupportErrorConsumer(androidx.fragment.app.Fragment supportUtility) {
        super();
        this.owner = supportUtility;
    }
}
