package o;

import io.reactivex.functions.Consumer;

public final class SupportErrorConsumer implements Consumer {
    private SupportUtility owner;

    @Override
    public final void accept(Object value) {
        RetryAction retryAction =
                new SupportRetryAction(owner);
        ErrorHandler errorHandler =
                new SupportErrorHandler(owner);
        // Errors the classifier matches are retried instead of handled. Both objects are built
        // every time, though only one runs.
        if (ErrorReporter.CLASSIFIER.matches((Throwable) value)) {
            retryAction.run();
        } else {
            errorHandler.onError((Throwable) value);
        }
    }

    public SupportErrorConsumer(SupportUtility supportUtility) {
        super();
        this.owner = supportUtility;
    }
}
