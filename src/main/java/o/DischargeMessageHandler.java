/*
 * Calls AppUtils.prepare, then shows a dialog on the discharge screen whose text
 * ErrorMessages.format builds from the reply's code and message.
 */
package o;

public final class DischargeMessageHandler implements ResponseHandler<BaseResponse> {

    @Override
    public final void apply(BaseResponse data) {

        final BaseResponse response = data;
        AppUtils.prepare();
        AppUtils.showDialog($self_ref, "", ErrorMessages.format(response
                .code, response.message),
                true);

    }

    public DischargeMessageHandler(DischargeDetailsActivity theActivity) {
        $self_ref = theActivity;
    }

    private DischargeDetailsActivity $self_ref;
}
