package o;

import android.content.Intent;
import android.text.TextUtils;

public final class AccessTokenHandler implements ResponseHandler<ApiResponse> {
    private LoginFragment fragment;

    public AccessTokenHandler(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        LoginFragment loginFragment = this.fragment;
        SessionResponse response = (SessionResponse) apiResponse;
        AppUtils.instance();
        // Creates the cache lazily, so the lookup below never runs on a null instance.
        if (SessionCache.instance == null) {
            SessionCache.instance = new SessionCache();
        }
        String str = SessionCache.instance.values.get("ACCESS_TOKEN");
        // A missing token is treated like an empty one.
        if (str == null) {
            str = "";
        }
        // Session data is stored only when an access token exists. Login state and the result
        // below are set either way.
        if (!TextUtils.isEmpty(str)) {
            AppUtils.storeValue(loginFragment.getActivity(), "", SessionData.INSTANCE.of(response.user, response.details));
        }
        AppUtils.setLoginState(loginFragment.getActivity(), true);
        // -1 is RESULT_OK. The home screen is then started with request code 1001.
        loginFragment.getActivity().setResult(-1);
        loginFragment.startActivityForResult(new Intent(loginFragment.getActivity(), HHDashboardActivity.class), 1001);
    }
}
