package o;

public final class ProgressResultHandler implements ResponseHandler<ApiResult> {
    private ProgressActivity activity;

    @Override
    public final void apply(ApiResult result) {
        // Shows the formatted code and message as an alert, then hides the loading view.
        final ProgressActivity progressActivity = activity;
        ApiResult progressResult = (ProgressResult) result;
        AppUtils.hideProgress();
        ErrorMessages messages = ErrorMessages.INSTANCE;
        AppUtils.showDialog(progressActivity, "", ErrorMessages.format(progressResult.code, progressResult.message), true);
        // 8 is View.GONE, so the loading view also gives up its layout space.
        progressActivity.loadingView.setVisibility(8);
    }

    public ProgressResultHandler(ProgressActivity activity) {
        this.activity = activity;
    }
}
