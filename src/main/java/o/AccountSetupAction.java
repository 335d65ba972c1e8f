package o;

import android.accounts.Account;
import android.content.Intent;
import sg.gov.jallelin.healthhub.R;

public final class AccountSetupAction implements ResponseHandler<ApiResponse> {
    private LoginFragment fragment;

    @Override
    public final void apply(ApiResponse response) {
        LoginFragment fragment = this.fragment;
        LoginResponse loginResponse = (LoginResponse) response;
        AppUtils.hideProgress();
        LoginStatus status = loginResponse.status;
        // A rejected login shows the message and flags a refresh, then returns before anything is
        // stored.
        if (status.rejected) {
            String string = fragment.getString(R.string.login_account_blocked);
            AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
            AppUtils.showDialog(fragment.getActivity(), "", string, true);
            return;
        }
        // Login is stored before the account step, so it stays stored if that step throws.
        UiUtils.storeLogin(fragment.getActivity(), status);
        // Registers the app account on the device when one is needed
        try {
            if (AccountHelper.instance == null) {
                AccountHelper.instance = new AccountHelper();
            }
            if (AccountHelper.instance.needsAccount(fragment.getActivity())) {
                if (AccountHelper.instance == null) {
                    AccountHelper.instance = new AccountHelper();
                }
                fragment.getActivity();
                Account account = new Account("HealthHub", "access.sg.gov.hpb.healthhub");
                fragment.accountManager.addAccountExplicitly(account, "", null);
            }
        } catch (SecurityException e) {
            e.getMessage();
            Dialogs.reportError();
            fragment.getActivity().onBackPressed();
            return;
        } catch (Exception e) {
            e.getMessage();
            Dialogs.reportError();
            fragment.getActivity().onBackPressed();
            return;
        }
        // An incomplete status opens SetupActivity with request code 1010 instead of continuing
        // the login.
        if (!status.completed) {
            fragment.startActivityForResult(new Intent(fragment.getActivity(), SetupActivity.class), 1010);
            return;
        }
        fragment.continueLogin();
    }

    public AccountSetupAction(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
