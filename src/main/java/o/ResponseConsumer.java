package o;

import io.reactivex.functions.Consumer;

/**
 * Sends each emitted DischargeResponse to ResponseRouter with three fresh handlers bound to the
 * owning DischargeActivity.
 * Built around a ResponseHandler, it dispatches each WorkResult instead; built around a
 * ClinicLocatorFragment, it hands each ApiResponse to ResponseHandler.
 */
public final class ResponseConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        if (handler != null) {
            // The object must be a WorkResult. All three actions wrap the same handler.
            ResponseHandler.INSTANCE.handle((WorkResult) value, new HandlerSuccessAction(this.handler), new HandlerErrorAction(this.handler), new HandlerCompleteAction(this.handler));
            return;
        }
        if (source != null) {
            ResponseHandler.INSTANCE.handle((ApiResponse) value, new ClinicNextCallback(source), new ClinicErrorCallback(source), new ClinicCompleteCallback(source));
            return;
        }
        final DischargeResponse response = (DischargeResponse) value;
        ResponseHandler.INSTANCE.handle(response,
                new DischargeInfoHandler($self_ref),
                new DischargeSuccessHandler($self_ref),
                new DischargeMessageHandler($self_ref));
    }

    public ResponseConsumer(DischargeActivity owner) {
        $self_ref = owner;
    }

    public ResponseConsumer(ResponseHandler handler) {
        this.handler = handler;
    }

    public ResponseConsumer(ClinicLocatorFragment clinicLocatorFragment) {
        source = clinicLocatorFragment;
    }

    private DischargeActivity $self_ref;

    private ResponseHandler handler;

    private ClinicLocatorFragment source;
}
