package o;

import io.reactivex.functions.Consumer;

/**
 * Errors that ErrorHelper classes as connection errors go to DialogAction; all others go to
 * ActivityErrorCallback.
 */
public final class DischargeErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        final Throwable t = (Throwable) obj;
        ConnectionErrorCallback r = new DialogAction($self_ref);
        ErrorCallback cb = new ActivityErrorCallback($self_ref);
        if (NetworkErrors.INSTANCE.isNetworkError(t)) {
            r.onConnectionError();
        } else {
            cb.onError(t);
        }
    }

    public DischargeErrorConsumer(DischargeDetailsActivity owner) {
        $self_ref = owner;
    }

    private DischargeDetailsActivity $self_ref;
}
