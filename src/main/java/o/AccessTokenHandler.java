/*
 * Handles an API response after login: it may show the response's code and message in a dialog,
 * then marks the user as logged in, sets a success result and starts the dashboard activity for a
 * result.
 */
package o;

import android.content.Intent;
import android.text.TextUtils;

public final class AccessTokenHandler implements ResponseHandler<ApiResponse> {
    private SingPassLoginFragment fragment;

    public AccessTokenHandler(SingPassLoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        SingPassLoginFragment loginFragment = this.fragment;
        ApiResponse response = apiResponse;
        AppUtils.instance();
        // The shared token store is created on first use, so the lookup below never runs against a
        // null instance.
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }
        String str = TokenStore.instance.values.get("ACCESS_TOKEN");
        // A missing token is treated as an empty string, which the check below counts as no token.
        if (str == null) {
            str = "";
        }
        // The response message is shown only when an access token exists. The refresh flag and
        // the result below are set either way.
        if (!TextUtils.isEmpty(str)) {
            AppUtils.showDialog(loginFragment.getActivity(), "", ErrorMessages.format(response.code, response.message));
        }
        AppUtils.setLoginState(loginFragment.ParcelableVolumeInfo(), true);
        // -1 is Activity.RESULT_OK; request code 1001 identifies the dashboard's result when it
        // comes back.
        loginFragment.ParcelableVolumeInfo().setResult(-1);
        loginFragment.startActivityForResult(new Intent(loginFragment.getActivity(), HHDashboardActivity.class), 1001);
    }
}
