package o;

/**
 * Shows the formatted response message in a dialog with an empty title. Nothing else on the screen
 * changes.
 */
public final class DischargeMessageHandler implements ResponseHandler<Response> {

    @Override
    public final void apply(Response data) {

        final DischargeResponse response = (DischargeResponse) data;
        AppUtils.prepare();
        AppUtils.showDialog($self_ref, "", Strings.INSTANCE.format(response
                .messageTemplate, response.message),
                true);

    }

    public DischargeMessageHandler(DischargeActivity theActivity) {
        $self_ref = theActivity;
    }

    private DischargeActivity $self_ref;
}
