/*
 * Response handler that shows the result's formatted code and message in a dialog on a
 * BaseActivity, then hides its progressView.
 */
package o;

public final class ProgressResultHandler implements ResponseHandler<ApiResult> {
    private app.BaseActivity activity;

    @Override
    public final void apply(ApiResult result) {
        final app.BaseActivity progressActivity = activity;
        ApiResult progressResult = result;
        DialogUtils.getInstance();
        ErrorMessages messages = ErrorMessages.INSTANCE;
        AppUtils.showDialog(progressActivity, "", ErrorMessages.format(progressResult.code, progressResult.message), true);
        // 8 is View.GONE, so the progress indicator leaves the layout rather than just turning
        // invisible.
        progressActivity.progressView.setVisibility(8);
    }

    public ProgressResultHandler(app.BaseActivity activity) {
        this.activity = activity;
    }
}
