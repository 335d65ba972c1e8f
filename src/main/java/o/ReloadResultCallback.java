package o;
import app.BaseActivity;

public final class ReloadResultCallback implements ResponseHandler<ApiResult> {

  private ActivityHolder activity;

  @Override
  public final void apply(ApiResult event) {
    BaseActivity activity = this.activity;
    // The event is cast to ParallelResult; the activity reloads before the combined key and value
    // message is shown.
    final ParallelResult result = (ParallelResult)event;

    activity.reload();
    ErrorMessages resultUtils = ErrorMessages.INSTANCE;
    AppUtils.showDialog(
        activity,
        "",
        ErrorMessages.format(result.key, result.value),
        true);
  }

  public ReloadResultCallback(ActivityHolder activity) {
    this.activity = activity;
  }
}
