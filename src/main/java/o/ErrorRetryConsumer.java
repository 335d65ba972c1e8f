package o;

import io.reactivex.functions.Consumer;

public final class ErrorRetryConsumer implements Consumer {

    private HostActivity host;

    @Override
    public final void accept(final Object o) {
        HostActivity host = this.host;
        // The error is cast to Throwable; classifier-retryable errors rerun the action, all others
        // are shown.
        Throwable e = (Throwable) o;
        Action action = new RetryAction(host);
        ErrorListener consumer = new ErrorDisplay(host);

        if (Errors.classifier.isRetryable(e))
            action.run();
        else
            consumer.show(e);
    }

    public ErrorRetryConsumer(final HostActivity host){
        this.host = host;
    }
}
