/*
 * Acts on the binding's subscription screen: it calls access$1800 with true, hides the status
 * view, and then refreshes the screen, in that order.
 */
package o;

public final class SessionUnbind implements SingleUnsubscribeOn {
    private SessionBinding binding;

    @Override
    public final void run() {
        final SessionBinding sessionBinding = this.binding;
        SubscriptionScreen.access$1800(sessionBinding.subscription, true);
        sessionBinding.subscription.statusView.setVisibility(8);
        SubscriptionScreen.refresh(sessionBinding.subscription);
    }

    public SessionUnbind(final SessionBinding binding) {
        this.binding = binding;
    }
}
