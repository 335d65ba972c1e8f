/*
 * Completes a SingPass login on the login fragment. It compares the stored SingPass user id with
 * the new user's id and records the match in the login state. It then stores the new id under both
 * the user and patient keys, runs the post-login action, publishes the profile globally and
 * broadcasts a menu refresh. Finally it resets the login observable, and when an activity is
 * available it shows a toast and finishes that activity with RESULT_OK. AccountStore.instance is
 * created lazily before each use.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

public final class LoginResultHandler implements ResponseHandler<ApiResult> {
   private SingPassLoginFragment loginActivity;

   @Override
   public final void apply(ApiResult result) {
      SingPassLoginFragment screen = this.loginActivity;
      // The result must be a LoginResult, or the cast throws ClassCastException.
      LoginResult loginResult = (LoginResult)result;
      AppUtils.hideProgress();
      SingPassProfile user = loginResult.user;
      LoginState loginState = screen.loginState;
      if (AccountStore.instance == null) {
         AccountStore.instance = new AccountStore();
      }

      // True when the stored SingPass user is the one who just logged in
      boolean sameUser;
      if (!TextUtils.isEmpty(AccountStore.instance.getValue(screen.requireActivity(), "SingPassUserId"))) {
         if (AccountStore.instance == null) {
            AccountStore.instance = new AccountStore();
         }

         // The emptiness check does not cover non-numeric text, so a stored id that is not an
         // integer makes parseInt throw NumberFormatException.
         if (Integer.parseInt(AccountStore.instance.getValue(screen.requireActivity(), "SingPassUserId")) == user.userId) {
            sameUser = true;
         } else {
            sameUser = false;
         }
      } else {
         sameUser = false;
      }

      loginState.setSameUser(sameUser);
      if (AccountStore.instance == null) {
         AccountStore.instance = new AccountStore();
      }

      // The comparison above must run before this write, because afterwards the stored id always
      // equals the new user's id.
      AccountStore.instance.put(screen.requireActivity(), "SingPassUserId", Integer.toString(user.userId));
      if (AccountStore.instance == null) {
         AccountStore.instance = new AccountStore();
      }

      AccountStore.instance.put(screen.requireActivity(), "PateintId", Integer.toString(user.userId));
      // The post-login action runs after both ids are stored, so it sees the new user's values.
      screen.postLoginAction.invoke();
      HHApplication.SINGPASSPROFILE = user;
      Intent intent = new Intent();
      intent.setAction("sg.gov.jallelin.healthhub.ACTION_REFRESHMENU");
      androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(screen.getActivity()).sendBroadcast(intent);
      screen.loginObservable.reset();
      Activity activity = screen.ParcelableVolumeInfo();
      if (activity != null) {
         // 0 is Toast.LENGTH_SHORT, and -1 below is Activity.RESULT_OK.
         Toast.makeText(screen.ParcelableVolumeInfo(), "Login Successful.", 0).show();
         activity.setResult(-1);
         activity.finish();
      }

   }

   public LoginResultHandler(SingPassLoginFragment screen) {
      this.loginActivity = screen;
   }
}
