package o;

import android.app.Activity;
import android.content.Intent;

/**
 * Same success path as HomeSuccessHandler, for DischargeActivity, without hiding a loading view.
 */
public final class DischargeSuccessHandler implements ResponseHandler<Response> {
    @Override
    public final void apply(Response data) {
        final DischargeResponse response = (DischargeResponse) data;
        AppUtils.prepare();
        AppUtils.showDialog($self_ref, "", Strings.INSTANCE.format(response
                .messageTemplate, response.message));
        AppUtils.setSuccess($self_ref, true);
        // RESULT_OK is set before ResultActivity starts, so the caller gets it whenever
        // DischargeActivity finishes.
        $self_ref.setResult(Activity.RESULT_OK);
        Intent i = new Intent($self_ref, SingpassLoginActivity.class);
        $self_ref.startActivityForResult(i, 1001);
    }

    public DischargeSuccessHandler(DischargeActivity owner) {
        $self_ref = owner;
    }

    private DischargeActivity $self_ref;
}
