package o;

import androidx.fragment.app.Fragment;

public final class FragmentCallback implements ResponseHandler<ApiResponse> {
    private HostFragment host;

    public FragmentCallback(HostFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        Fragment fragment = this.host;
        // The cast throws ClassCastException if the response is not a FragmentResponse.
        ApiResponse response = (FragmentResponse) apiResponse;
        AppUtils.hideProgress();
        // The alert is attached to the ParentActivity returned here, not to the fragment.
        ParentActivity parentActivity = fragment.getActivity();
        ErrorMessages errorMessages = ErrorMessages.INSTANCE;
        AppUtils.showDialog(parentActivity, "", ErrorMessages.format(response.code, response.message), true);
    }
}
