package o;

import android.app.Activity;
import android.content.Intent;

/**
 * Same refused-reply path as HomeSuccessHandler, for DischargeDetailsActivity, without hiding a loading view.
 */
public final class DischargeSuccessHandler implements ResponseHandler<BaseResponse> {
    @Override
    public final void apply(BaseResponse data) {
        final BaseResponse response = data;
        AppUtils.prepare();
        AppUtils.showDialog($self_ref, "", ErrorMessages.format(response
                .code, response.message));
        AppUtils.setSuccess($self_ref, true);
        // RESULT_OK is set before the login screen starts, so the caller gets it whenever
        // DischargeDetailsActivity finishes.
        $self_ref.setResult(Activity.RESULT_OK);
        Intent i = new Intent($self_ref, SingpassLoginActivity.class);
        $self_ref.startActivityForResult(i, 1001);
    }

    public DischargeSuccessHandler(DischargeDetailsActivity owner) {
        $self_ref = owner;
    }

    private DischargeDetailsActivity $self_ref;
}
