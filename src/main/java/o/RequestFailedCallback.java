package o;

/**
 * Casts the response to RequestResponse, so any other ApiResponse type throws ClassCastException.
 * Shows the formatted status and message.
 */
public final class RequestFailedCallback implements ResponseHandler<ApiResponse> {
    private RequestActivity activity;

    @Override
    public final void apply(ApiResponse it) {
        RequestActivity activity = this.activity;
        RequestResponse receiverHandler = (RequestResponse) it;

        AppUtils.hideProgress();
        ErrorMessages messages = ErrorMessages.INSTANCE;

        AppUtils.showDialog(activity, "", ErrorMessages.format(receiverHandler.status, receiverHandler.message), true);
    }

    public RequestFailedCallback(RequestActivity activity) {
        this.activity = activity;
    }
}
