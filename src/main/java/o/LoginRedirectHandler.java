/*
 * Response handler that ignores the result's content. It hides progress, shows the connectivity
 * error dialog, flags the app as returning from background, and starts the SingPass login activity
 * for a result.
 */
package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import sg.gov.jallelin.healthhub.R;

public final class LoginRedirectHandler implements ResponseHandler<ApiResult> {
   private Fragment fragment;

   @Override
   public final void apply(ApiResult result) {
      Fragment host = this.fragment;
      AppUtils.hideProgress();
      // The message is shown before the login activity opens.
      AppUtils.showDialog(host.getActivity(), "", host.getString(R.string.login_connectivity_error));
      AppUtils.saveBackgroundToForeground(host.getActivity(), true);
      Intent intent = new Intent(host.getActivity(), SingpassLoginActivity.class);
      // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing login activity instance is
      // brought forward instead of a new one being stacked.
      intent.setFlags(131072);
      // The fragment's onActivityResult receives the outcome under request code 1001.
      host.startActivityForResult(intent, 1001);
   }

   public LoginRedirectHandler(Fragment fragment) {
      this.fragment = fragment;
   }
}
