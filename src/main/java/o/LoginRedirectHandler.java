package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class LoginRedirectHandler implements ResponseHandler<ApiResult> {
   private LoginPromptFragment fragment;

   @Override
   public final void apply(ApiResult result) {
      Fragment host = this.fragment;
      AppUtils.hideProgress();
      // The progress dialog stays up while the login activity opens, and the user can cancel it.
      AppUtils.showProgress(host.getActivity(), "", host.getString(2131886434));
      AppUtils.setProgressCancelable(host.getActivity(), true);
      Intent intent = new Intent(host.getActivity(), LoginActivity.class);
      // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, which reuses an existing login activity.
      intent.setFlags(131072);
      // The result returns to the fragment with request code 1001.
      host.startActivityForResult(intent, 1001);
   }

   public LoginRedirectHandler(LoginPromptFragment fragment) {
      this.fragment = fragment;
   }
}
