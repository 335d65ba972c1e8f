package app;

import o.ResponseHandler;

import o.ErrorMessages;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultHandler implements ResponseHandler<ResultData> {
   private HostActivity host;

   @Override
   public final void apply(ResultData result) {
      Activity activity = this.host;
      UiHelper.init();
      ErrorMessages formatter = ErrorMessages.INSTANCE;
      o.AppUtils.showDialog(activity, "", ErrorMessages.format(result.title, result.message));
      UiHelper.markCompleted(activity, true);
      // -1 is Activity.RESULT_OK; the home screen is then started with request code 1001.
      activity.setResult(-1);
      activity.startActivityForResult(new Intent(activity, HomeActivity.class), 1001);
   }

   public ActivityResultHandler(HostActivity host) {
      this.host = host;
   }
}
