package o;

public final class UpdateErrorHandler implements ResponseHandler<ApiResponse> {
    private DetailFragment owner;

    public UpdateErrorHandler(DetailFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void apply(ApiResponse response) {
        ApiResponse updateResponse = (UpdateResponse) response;
        // Hide progress first so the error dialog is not left behind a spinner.
        AppUtils.hideProgress();
        AppUtils.showDialog(this.owner.getActivity(), "", ErrorMessages.format(updateResponse.code, updateResponse.message), true);
    }
}
