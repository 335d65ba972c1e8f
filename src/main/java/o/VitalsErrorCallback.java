/*
 * Error-reply handler for vitals history. It stops the progress animation and shows a dialog built
 * from the VitalsHistoryResponse code and message. VitalsSuccessConsumer passes it to
 * ResponseHandler.INSTANCE as the third handler.
 */
package o;

public final class VitalsErrorCallback implements ResponseHandler<BaseResponse> {
    private VitalsHistoryActivity activity;

    public VitalsErrorCallback(VitalsHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(BaseResponse response) {
        VitalsHistoryActivity activity = this.activity;
        BaseResponse errorResponse = (VitalsHistoryResponse) response;
        CommonUtils.getInstance();
        activity.animateProgress(false);
        ErrorMessages helper = ErrorMessages.INSTANCE;
        // The dialog text combines errorCode and errorMessage through ErrorMessages.format.
        AppUtils.showDialog(activity, "", ErrorMessages.format(errorResponse.code, errorResponse.message), true);
    }
}
