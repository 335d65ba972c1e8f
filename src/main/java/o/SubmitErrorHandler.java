package o;

/**
 * Submit errors hide the fragment's own loading indicator, not DialogHelper's progress dialog.
 */
public final class SubmitErrorHandler implements ResponseHandler<ApiResponse> {
    private MainFragment owner;

    public SubmitErrorHandler(MainFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void apply(ApiResponse response) {
        ApiResponse submitResponse = (SubmitResponse) response;
        this.owner.hideLoading();
        AppUtils.showDialog(this.owner.getActivity(), "", ErrorMessages.format(submitResponse.code, submitResponse.message), true);
    }
}
