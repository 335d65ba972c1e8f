/*
 * Handles a status response as the end of the session. It hides progress, shows a dialog built
 * from the response code and message, and clears the stored session. It then starts
 * SingpassLoginActivity for result with request code 1001 from the fragment.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class OpenEncodedFunc implements ResponseHandler<BaseResponse> {
    private Fragment host;

    public OpenEncodedFunc(Fragment host) {
        this.host = host;
    }

    @Override
    public final void apply(BaseResponse data) {
        Fragment fragment = this.host;
        BaseResponse response = (StatusResponse) data;
        AppUtils.hideProgress();
        FragmentActivity activity = fragment.getActivity();
        ErrorText errorText = ErrorText.INSTANCE;
        // The dialog is shown before the session is cleared, and each step reads the fragment's
        // activity again.
        AppUtils.showDialog(activity, "", ErrorText.compose(response.code, response.message));
        app.AppUtils.clearSession(fragment.getActivity(), true);
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SingpassLoginActivity.class), 1001);
    }
}
