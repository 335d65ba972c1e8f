package o;

public final class ResponseMessageHandler implements ResponseHandler<ApiResponse> {
    private RequestActivity activity;

    public ResponseMessageHandler(RequestActivity requestActivity) {
        this.activity = requestActivity;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        RequestActivity requestActivity = this.activity;
        MessageResponse response = (MessageResponse) apiResponse;
        AppUtils.hideProgress();
        MessageResolver messageResolver = MessageResolver.INSTANCE;
        // Unlike the success handler, this sets no result and starts no other screen.
        AppUtils.showDialog(requestActivity, "", MessageResolver.resolve(response.message, response.fallbackMessage), true);
        // 8 is View.GONE.
        requestActivity.loadingView.setVisibility(8);
    }
}
