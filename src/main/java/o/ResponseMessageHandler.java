/*
 * Shows a message response in a dialog on the requesting activity, with the text resolved from the
 * response code and message, after hiding the global progress indicator.
 */
package o;

public final class ResponseMessageHandler implements ResponseHandler<ApiResponse> {
    private app.BaseActivity activity;

    public ResponseMessageHandler(app.BaseActivity requestActivity) {
        this.activity = requestActivity;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        app.BaseActivity requestActivity = this.activity;
        MessageResponse response = (MessageResponse) apiResponse;
        AppUtils.hideProgress();
        MessageResolver messageResolver = MessageResolver.INSTANCE;
        AppUtils.showDialog(requestActivity, "", MessageResolver.resolve(response.code, response.message), true);
        // 8 is View.GONE, so the activity's own progress view is hidden as well.
        requestActivity.progressView.setVisibility(8);
    }
}
