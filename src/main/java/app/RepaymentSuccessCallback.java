/*
 * After a successful repayment response, hides the loading indicator, shows the formatted code and
 * message in a dialog, marks the activity for refresh with an OK result and opens the Singpass
 * login screen for a result.
 */
package app;

import o.ResponseHandler;
import o.ApiResponse;
import o.BaseResponse;
import o.ErrorMessages;

import android.app.Activity;
import android.content.Intent;
import o.UiUtils;

public final class RepaymentSuccessCallback implements ResponseHandler<BaseResponse> {
    private Activity host;

    public RepaymentSuccessCallback(Activity repaymentActivity) {
        this.host = repaymentActivity;
    }

    @Override
    public final void apply(BaseResponse apiResponse) {
        Activity repaymentActivity = this.host;
        ApiResponse response = apiResponse;
        UiUtils.hideLoading();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        o.AppUtils.showDialog((Activity) repaymentActivity, "", ErrorMessages.format(response.code, response.message));
        UiUtils.setRefreshNeeded((Activity) repaymentActivity, true);
        // -1 is Activity.RESULT_OK, so a caller receives success when this activity finishes.
        repaymentActivity.setResult(-1);
        Intent intent = new Intent(repaymentActivity, o.SingpassLoginActivity.class);
        // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT. An existing SingpassLoginActivity is brought
        // forward rather than stacked again.
        intent.setFlags(131072);
        // Request code 1001 is the same one MyHealthSubmitCallback uses for non-"PML" submissions.
        repaymentActivity.startActivityForResult(intent, 1001);
    }
}
