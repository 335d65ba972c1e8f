package o;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultCallback implements ResponseHandler<ApiResult> {
    private ResultActivity activity;

    public ActivityResultCallback(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override
    public final void apply(ApiResult apiResponse) {
        if (this.buffer != null) {
            ApiResult event = apiResponse;
            ActivityBuffer activityBuffer = buffer;
            // The cast means only ActivityResultEvent is accepted; any other ResultEvent throws
            // ClassCastException.
            final ActivityResultEvent activityResult = (ActivityResultEvent)event;
            DialogHelper.prepare();

            ResultUtils resultUtils = ResultUtils.instance;
            AppUtils.showDialog(
                activityBuffer,
                "",
                ResultUtils.combine(activityResult.key, activityResult.value));
            DialogHelper.setLoading(activityBuffer, true);

            // The result is set to OK before ResultActivity starts; its reply returns under request code
            // 1001.
            activityBuffer.setResult(Activity.RESULT_OK);
            activityBuffer.startActivityForResult(new Intent(activityBuffer,
                                                           SingpassLoginActivity.class),
                                               1001);
            return;
        }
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

  /**
   * With an ActivityBuffer: launches ResultActivity after showing the result, so the user sees the
   * message while the next screen loads.
   */
  private ActivityBuffer buffer;

  public ActivityResultCallback(ActivityBuffer activityBuffer) {
    this.buffer = activityBuffer;
  }
}
