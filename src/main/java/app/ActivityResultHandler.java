/*
 * Shows a dialog in the host activity built from an ApiResult's code and message, marks the
 * activity completed, then moves on to HHDashboardActivity.
 */
package app;

import o.ApiResult;

import androidx.fragment.app.FragmentActivity;
import o.ResponseHandler;

import o.ErrorMessages;

import android.app.Activity;
import android.content.Intent;
import o.HHDashboardActivity;
import o.UiHelper;

public final class ActivityResultHandler implements ResponseHandler<ApiResult> {
   private FragmentActivity host;

   @Override
   public final void apply(ApiResult result) {
      Activity activity = this.host;
      UiHelper.init();
      ErrorMessages formatter = ErrorMessages.INSTANCE;
      o.AppUtils.showDialog(activity, "", ErrorMessages.format(result.code, result.message));
      UiHelper.markCompleted(activity, true);
      // -1 is Activity.RESULT_OK. It is set before the dashboard is started with request code
      // 1001.
      activity.setResult(-1);
      activity.startActivityForResult(new Intent(activity, HHDashboardActivity.class), 1001);
   }

   public ActivityResultHandler(FragmentActivity host) {
      this.host = host;
   }
}
