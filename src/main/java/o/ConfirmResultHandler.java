/*
 * On a confirm result, this shows the formatted message and marks a change through DialogUtils. It
 * then sets RESULT_OK (-1) on the activity and opens HHDashboardActivity with request code 1001,
 * in that order.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public final class ConfirmResultHandler implements ResponseHandler<ApiResult> {
    private Activity activity;

    @Override
    public final void apply(ApiResult result) {
        Activity confirmActivity = activity;
        ApiResult confirmResult = (ApiResult) result;
        DialogUtils.getInstance();
        ErrorMessages messages = ErrorMessages.INSTANCE;
        AppUtils.showDialog(confirmActivity, "", ErrorMessages.format(confirmResult.code, confirmResult.message));
        DialogUtils.markChanged(confirmActivity, true);
        confirmActivity.setResult(-1);
        // The dashboard's result returns to this activity's onActivityResult tagged with request
        // code 1001.
        confirmActivity.startActivityForResult(new Intent(confirmActivity, HHDashboardActivity.class), 1001);
    }

    public ConfirmResultHandler(Activity confirmActivity) {
        this.activity = confirmActivity;
    }
}
