package app;

import o.CaregiverListFragment;
import o.TokenStore;
import o.ResponseHandler;
import o.BaseResponse;
import o.ErrorMessages;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import o.UiUtils;

public final class RevokeDoneCallback implements ResponseHandler<BaseResponse> {
    private CaregiverListFragment fragment;

    public RevokeDoneCallback(CaregiverListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(BaseResponse response) {
        Fragment fragment = this.fragment;
        UiUtils.hideLoading();
        // Creates the shared TokenStore on first use, so the token lookup below never reads a null
        // instance.
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }
        // A missing token is treated the same as an empty one.
        String token = TokenStore.instance.values.get("ACCESS_TOKEN");
        // The response message is only shown while a token is stored
        if (!TextUtils.isEmpty(token == null ? "" : token)) {
            FragmentActivity activity = fragment.getActivity();
            ErrorMessages formatter = ErrorMessages.INSTANCE;
            o.AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message));
        }
        // The refresh flag and result -1 (RESULT_OK) are set whether or not the message was shown.
        // Both are set before the login screen opens with request code 1001.
        o.AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
        fragment.getActivity().setResult(-1);
        fragment.startActivityForResult(new Intent(fragment.getActivity(), o.SingpassLoginActivity.class), 1001);
    }
}
