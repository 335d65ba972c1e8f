/*
 * Handles the reply to a consent request. After hiding the progress indicator, it shows either a
 * warning dialog that continues through VerifyResultHandler or a plain dialog with the formatted
 * code and message.
 */
package o;

public final class ConsentResultHandler implements ResponseHandler<ApiResponse> {
    private DetailResponse config;
    private StatusActivity node;

    public ConsentResultHandler(StatusActivity activity, DetailResponse detailResponse) {
        this.node = activity;
        this.config = detailResponse;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        StatusActivity activity = this.node;
        ApiResponse previous = this.config;
        DetailResponse response = (DetailResponse) apiResponse;
        AppUtils.hideProgress();
        // The branch depends on the status of the response given at construction, not the one just
        // received; only "W", in any letter case, leads to the warning.
        if (previous.status.equalsIgnoreCase("W")) {
            VerifyResultHandler verifyResultHandler = new VerifyResultHandler(activity, response);
            AppUtils.showDialog(activity, "Warning", response.message, true, verifyResultHandler);
            return;
        }
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message), true);
    }

}
