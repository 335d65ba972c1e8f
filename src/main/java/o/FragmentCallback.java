/*
 * Reports a failed ApiResponse for a fragment: it hides the progress indicator through
 * DialogUtils, then formats the response code and message into an error dialog shown with true as
 * the last argument.
 */
package o;

import androidx.fragment.app.Fragment;

public final class FragmentCallback implements ResponseHandler<ApiResponse> {
    private Fragment host;

    public FragmentCallback(Fragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        Fragment fragment = this.host;
        ApiResponse response = apiResponse;
        DialogUtils.hideProgress();
        // The alert is attached to the fragment's activity, not to the fragment.
        androidx.fragment.app.FragmentActivity parentActivity = fragment.getActivity();
        ErrorMessages errorMessages = ErrorMessages.INSTANCE;
        AppUtils.showDialog(parentActivity, "", ErrorMessages.format(response.code, response.message), true);
    }
}
