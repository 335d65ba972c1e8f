package o;

import android.app.Activity;
import android.content.Intent;

public final class SingpassLoginErrorHandler implements ResponseHandler<ApiResult> {
    private app.BaseActivity activity;

    public SingpassLoginErrorHandler(app.BaseActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override
    public final void apply(ApiResult apiResponse) {
        if (this.buffer != null) {
            ApiResult event = apiResponse;
            Activity activityBuffer = buffer;
            // Only the result's code and message are read, so no cast is needed.
            final ApiResult activityResult = event;
            DialogHelper.prepare();
            AppUtils.showDialog(
                activityBuffer,
                "",
                ErrorMessages.format(activityResult.code, activityResult.message));
            DialogHelper.setLoading(activityBuffer, true);

            // The result is set to OK before ResultActivity starts; its reply returns under request code
            // 1001.
            activityBuffer.setResult(Activity.RESULT_OK);
            activityBuffer.startActivityForResult(new Intent(activityBuffer,
                                                           SingpassLoginActivity.class),
                                               1001);
            return;
        }
        app.BaseActivity resultActivity = this.activity;
        // Only the response's code and message are read.
        ApiResult response = apiResponse;
        // Loading state and progress are cleared before the notice is shown.
        resultActivity.setLoading(false);
        AppUtils.hideProgress();
        ErrorMessages errorMessages = ErrorMessages.INSTANCE;
        AppUtils.showDialog(resultActivity, "", ErrorMessages.format(response.code, response.message));
        AppUtils.saveBackgroundToForeground(resultActivity, true);
        // -1 is Activity.RESULT_OK. It is set before NextActivity starts with request code 1001.
        resultActivity.setResult(-1);
        resultActivity.startActivityForResult(new Intent(resultActivity, SingpassLoginActivity.class), 1001);
    }

  /**
   * With an ActivityBuffer: launches ResultActivity after showing the result, so the user sees the
   * message while the next screen loads.
   */
  private Activity buffer;

  public SingpassLoginErrorHandler(Activity activityBuffer) {
    this.buffer = activityBuffer;
  }
}
