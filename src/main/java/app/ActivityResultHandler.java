package app;

import o.ErrorMessages;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultHandler implements ResultCallback {
   private HostActivity host;

   @Override
   public final void onResult(ResultData result) {
      Activity activity = this.host;
      o.AppUtils.hideProgress();
      ErrorMessages formatter = ErrorMessages.INSTANCE;
      o.AppUtils.showDialog(activity, "", ErrorMessages.format(result.title, result.message));
      o.AppUtils.saveBackgroundToForeground(activity, true);
      // -1 is Activity.RESULT_OK; the home screen is then started with request code 1001.
      activity.setResult(-1);
      activity.startActivityForResult(new Intent(activity, HomeActivity.class), 1001);
   }

   public ActivityResultHandler(HostActivity host) {
      this.host = host;
   }
}
