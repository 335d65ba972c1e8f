package o;

/**
 * One of SubscriptionScreen's request callbacks, holding the screen it belongs to as
 * subscription, as SessionUnbind reads it.
 */
public final class SessionBinding {
    public final SubscriptionScreen subscription;

    public SessionBinding(SubscriptionScreen subscription) {
        this.subscription = subscription;
    }
}
