package o;

import android.content.Intent;

public final class ActivityResultCallback implements ResponseHandler<ApiResponse> {
    private ResultActivity activity;

    public ActivityResultCallback(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        ResultActivity resultActivity = this.activity;
        // The cast throws ClassCastException if the response is not an ActivityResultResponse.
        ApiResponse response = (ActivityResultResponse) apiResponse;
        // Loading state and progress are cleared before the notice is shown.
        resultActivity.setLoading(false);
        AppUtils.hideProgress();
        ErrorMessages errorMessages = ErrorMessages.INSTANCE;
        AppUtils.showDialog(resultActivity, "", ErrorMessages.format(response.code, response.message));
        AppUtils.saveBackgroundToForeground(resultActivity, true);
        // -1 is Activity.RESULT_OK. It is set before NextActivity starts with request code 1001.
        resultActivity.setResult(-1);
        resultActivity.startActivityForResult(new Intent(resultActivity, NextActivity.class), 1001);
    }
}
