/*
 * Handles a response that sends the user to log in. It shows the formatted error only when an
 * access token is stored. It then calls saveBackgroundToForeground, sets the activity result to OK
 * and starts SingpassLoginActivity.
 */
package o;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

public final class FragmentLoginRequiredHandler implements ResponseHandler {
    private Fragment replay;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        Fragment fragment = this.replay;
        // The cast throws ClassCastException unless the response is an ApiResponse.
        ParallelFilterTry response = (ApiResponse) parallelFilterTry;
        DialogUtils.read();
        // Creates the shared TokenStore on first use, so the token lookup below never hits null.
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }
        String str = TokenStore.instance.values.get("ACCESS_TOKEN");
        // A missing or empty ACCESS_TOKEN skips the dialog, but the login launch below still runs.
        if (!TextUtils.isEmpty(str == null ? "" : str)) {
            AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message));
        }
        AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
        fragment.getActivity().setResult(-1);
        // Request code 1100 sets this launch apart from the 1001 launches of the caregiver failure
        // callbacks.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SingpassLoginActivity.class), 1100);
    }

    public FragmentLoginRequiredHandler(Fragment observableReplay) {
        this.replay = observableReplay;
    }
}
