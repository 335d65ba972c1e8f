package app;

import io.reactivex.disposables.Disposable;

/**
 * Holds the subscription of a one-shot request, so the reply's handler can dispose it once the
 * value has been delivered.
 */
public class SubscriptionHolder {
    public Disposable disposable;
}
