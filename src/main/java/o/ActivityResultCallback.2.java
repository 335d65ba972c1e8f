package o;

import android.app.Activity;
import android.content.Intent;

/**
 * Launches ResultActivity after showing the result, so the user sees the message while the next
 * screen loads.
 */
public final class ActivityResultCallback implements ResponseHandler<ApiResult> {
  private ActivityBuffer buffer;

  @Override
  public final void apply(ApiResult event) {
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
  }

  public ActivityResultCallback(ActivityBuffer activityBuffer) {
    this.buffer = activityBuffer;
  }
}
