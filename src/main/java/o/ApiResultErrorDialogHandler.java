/*
 * Response handler that shows an ApiResult's error in a dialog on the activity given at
 * construction, with text built by ErrorMessages.format from the result's code and message.
 */
package o;

public final class ApiResultErrorDialogHandler implements ResponseHandler<ApiResult> {
    private android.app.Activity activity;

    @Override
    public final void apply(ApiResult result) {
        final android.app.Activity connectionActivity = activity;
        ApiResult connectionResult = result;
        DialogUtils.getInstance();
        ErrorMessages messages = ErrorMessages.INSTANCE;
        // The title is empty, and nothing else happens after the dialog.
        AppUtils.showDialog(connectionActivity, "", ErrorMessages.format(connectionResult.code, connectionResult.message), true);
    }

    public ApiResultErrorDialogHandler(android.app.Activity connectionActivity) {
        activity = connectionActivity;
    }
}
