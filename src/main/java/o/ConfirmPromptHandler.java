/*
 * Handles a confirm response for the main fragment by hiding the progress indicator and then, only
 * when the response asks for a prompt, showing a message dialog whose button is handled by a
 * listener bound to the same fragment.
 */
package o;

import android.app.Activity;

public final class ConfirmPromptHandler implements ResponseHandler<ApiResponse> {
    private MainFragment fragment;

    public ConfirmPromptHandler(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        MainFragment mainFragment = this.fragment;
        ConfirmResponse response = (ConfirmResponse) apiResponse;
        // Progress is hidden before the check, so it clears whether or not a prompt follows.
        AppUtils.hideProgress();
        if (response.promptRequired) {
            Activity activity = mainFragment.requireActivity();
            String message = mainFragment.getString(2131887188);
            MainFragment$5 listener = new MainFragment$5(mainFragment);
            String buttonText = mainFragment.getString(2131887054);
            AppUtils.showMessageDialog(activity, "", message, listener, "", buttonText);
        }
    }
}
