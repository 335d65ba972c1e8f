/*
 * Handles a failed update response. It hides the progress dialog, then shows the code and message,
 * formatted by ErrorMessages.format, in a dialog on the fragment's activity.
 */
package o;

public final class UpdateErrorHandler implements ResponseHandler<ApiResponse> {
    private androidx.fragment.app.Fragment owner;

    public UpdateErrorHandler(androidx.fragment.app.Fragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void apply(ApiResponse response) {
        ApiResponse updateResponse = (ApiResponse) response;
        DialogHelper.hideProgress();
        AppUtils.showDialog(this.owner.getActivity(), "", ErrorMessages.format(updateResponse.code, updateResponse.message), true);
    }
}
