/*
 * Response handler tied to an ActivityHolder: it reloads that activity, then shows a dialog on it
 * with text that ErrorMessages.format builds from the result.
 */
package o;
import app.BaseActivity;

public final class ReloadResultCallback implements ResponseHandler<ApiResult> {

  private ActivityHolder activity;

  @Override
  public final void apply(ApiResult event) {
    ActivityHolder activity = this.activity;
    // The activity reloads before the combined code and message is shown.
    final ApiResult result = event;

    activity.reload();
    ErrorMessages resultUtils = ErrorMessages.INSTANCE;
    AppUtils.showDialog(
        activity,
        "",
        ErrorMessages.format(result.code, result.message),
        true);
  }

  public ReloadResultCallback(ActivityHolder activity) {
    this.activity = activity;
  }
}
