package o;

import io.reactivex.functions.Consumer;

/**
 * Errors that ErrorHelper classes as connection errors go to DialogAction; all others go to
 * GenericErrorHandler.
 */
public final class DischargeErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        final Throwable t = (Throwable) obj;
        ConnectionErrorCallback r = new DialogAction($self_ref);
        ErrorCallback cb = new GenericErrorHandler($self_ref);
        if (NetworkErrors.INSTANCE.isNetworkError(t)) {
            r.onConnectionError();
        } else {
            cb.onError(t);
        }
    }

    public DischargeErrorConsumer(DischargeActivity owner) {
        $self_ref = owner;
    }

    private DischargeActivity $self_ref;
}
