/*
 * Reports a failed ApiResponse on a given activity: it hides the progress indicator through
 * DialogUtils and shows error text built from the response code and message, passing true as the
 * dialog's last argument.
 */
package o;

import android.app.Activity;

public final class ProxyResultCallback implements ResponseHandler<ApiResponse> {
    private Activity proxy;

    public ProxyResultCallback(Activity proxyActivity) {
        this.proxy = proxyActivity;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        Activity proxyActivity = this.proxy;
        ApiResponse response = (ApiResponse) apiResponse;
        DialogUtils.hideProgress();
        ErrorMessages errorMessages = ErrorMessages.INSTANCE;
        AppUtils.showDialog(proxyActivity, "", ErrorMessages.format(response.code, response.message), true);
    }
}
