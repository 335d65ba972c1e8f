/*
 * Handles an ApiResponse for a sharing fragment by closing the progress dialog and then showing
 * the response's formatted code and message in a dialog over the fragment's activity.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;

public final class SharingResultHandler implements ResponseHandler<ApiResponse> {
    private Fragment reply;

    public SharingResultHandler(Fragment sharingFragment) {
        this.reply = sharingFragment;
    }

    // Shows the response's error in a dialog over the fragment's activity.
    @Override // o.ResponseCallback
    public final void apply(ApiResponse apiResponse) {
        Fragment fragment = this.reply;
        ApiResponse response = apiResponse;
        UiHelper.dismissProgressDialog();
        // getActivity returns null once the fragment is detached, and that value is passed on as
        // is.
        FragmentActivity activity = fragment.getActivity();
        ErrorMessages errorMessages = ErrorMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message), true);
    }
}
