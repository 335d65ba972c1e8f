package o;

import io.reactivex.functions.Consumer;

/**
 * Sends each emitted DischargeResponse to ResponseRouter with three fresh handlers bound to the
 * owning DischargeActivity.
 */
public final class ResponseConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        final DischargeResponse response = (DischargeResponse) value;
        ResponseRouter.INSTANCE.route(response,
                new DischargeInfoHandler($self_ref),
                new DischargeSuccessHandler($self_ref),
                new DischargeMessageHandler($self_ref));
    }

    public ResponseConsumer(DischargeActivity owner) {
        $self_ref = owner;
    }

    private DischargeActivity $self_ref;
}
