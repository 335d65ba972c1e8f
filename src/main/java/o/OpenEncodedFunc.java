package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class OpenEncodedFunc implements ResponseCallback {
    private StatusFragment host;

    public OpenEncodedFunc(StatusFragment host) {
        this.host = host;
    }

    @Override
    public final void onResponse(BaseResponse data) {
        Fragment fragment = this.host;
        // The cast throws ClassCastException if the response is not a StatusResponse.
        BaseResponse response = (StatusResponse) data;
        AppUtils.hideProgress();
        HostActivity activity = fragment.getActivity();
        ErrorText errorText = ErrorText.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorText.compose(response.code, response.message));
        // The session is cleared before PromptActivity starts; request code 1001 identifies its
        // result in this fragment's onActivityResult.
        app.AppUtils.clearSession(fragment.getActivity(), true);
        fragment.startActivityForResult(new Intent(fragment.getActivity(), PromptActivity.class), 1001);
    }
}
