/*
 * Handles a failed submit for a RequestFragment by hiding its loading view and showing the
 * formatted error code and message in a dialog.
 */
package o;

public final class SubmitErrorHandler implements ResponseHandler<ApiResponse> {
    private RequestFragment owner;

    public SubmitErrorHandler(RequestFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void apply(ApiResponse response) {
        ApiResponse submitResponse = response;
        // 8 is View.GONE, so the view also stops taking layout space.
        this.owner.loadingView.setVisibility(8);
        AppUtils.showDialog(this.owner.getActivity(), "", ErrorMessages.format(submitResponse.code, submitResponse.message), true);
    }
}
