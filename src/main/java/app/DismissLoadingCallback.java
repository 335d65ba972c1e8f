/*
 * Response handler that closes the shared loading dialog whenever a result arrives; it never reads
 * the stored fragment or the result.
 */
package app;

import o.ResponseHandler;

import o.ApiResult;
import o.DialogUtils;

public final class DismissLoadingCallback implements ResponseHandler<ApiResult> {
    private androidx.fragment.app.Fragment host;

    public DismissLoadingCallback(androidx.fragment.app.Fragment requestHost) {
        this.host = requestHost;
    }

    @Override
    public final void apply(ApiResult result) {
        DialogUtils.dismissLoading();
    }
}
