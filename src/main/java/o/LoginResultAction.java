/*
 * Handles a login event. A result with an error resets the session and shows the blocked-account
 * message without saving anything. Otherwise the result is saved, and a device account is added
 * when UserPrefs says one is needed. Any exception from that account step reports an error and
 * triggers back navigation. After that step, a result not marked ready opens LoginFollowUpActivity
 * with request code 1010, and a ready one continues the login on the screen.
 */
package o;

import android.accounts.Account;
import android.content.Intent;
import sg.gov.jallelin.healthhub.R;

public final class LoginResultAction implements EventHandler {
  private LoginScreen screen;

  public LoginResultAction(LoginScreen loginActivity) {

    screen = loginActivity;
  }

  @Override
  public final void handle(ServiceEvent it) {
    LoginScreen loginScreen = screen;
    // Expects every event delivered here to be a LoginEvent; the cast throws for any other type.
    LoginEvent event = (LoginEvent) it;
    AppUtils.hideProgress();
    LoginResult loginResult = event.result;
    if (loginResult.hasError) {
      String errorMsg = loginScreen.getString(R.string.login_account_blocked);
      AppUtils.resetSession(loginScreen.getActivity(), true);
      AppUtils.showMessageDialog(loginScreen.getActivity(), "", errorMsg, new LoginErrorListener(loginScreen), "", "Ok");
      return;
    }

    // Saved before the account step, so the result stays stored even when adding the account
    // fails.
    AppUtils.saveLoginResult(loginScreen.getActivity(), loginResult);
    try {
      if (UserPrefs.instance == null) {
        UserPrefs.instance = new UserPrefs();
      }
      if (UserPrefs.instance.needsAccount(loginScreen.getActivity())) {
                if (UserPrefs.instance == null) {
                  UserPrefs.instance = new UserPrefs();
                }
                loginScreen.requireActivity();

                String num = "";
                Account acc = new Account("HealthHub", "access.sg.gov.hpb.healthhub");
                loginScreen.accountManager.addAccountExplicitly(acc, num, null);
      }
    } catch (SecurityException ex) {
            ex.getMessage();
            Dialogs.reportError();
            loginScreen.getActivity().onBackPressed();
            return;
    } catch (Exception ex) {
            ex.getMessage();
            Dialogs.reportError();
            loginScreen.getActivity().onBackPressed();
            return;
    }

    if (!loginResult.ready) {
      loginScreen.startActivityForResult(new Intent(loginScreen.getActivity(), LoginFollowUpActivity.class), 1010);
      return;
    }

    loginScreen.continueLogin();
  }
}
