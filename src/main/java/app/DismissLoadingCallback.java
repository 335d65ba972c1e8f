package app;

import o.ResultCallback;

import o.ApiResult;

public final class DismissLoadingCallback implements ResultCallback {
    private RequestHost host;

    public DismissLoadingCallback(RequestHost requestHost) {
        this.host = requestHost;
    }

    /**
     * The result is ignored, so the loading dialog is dismissed on every outcome.
     */
    @Override
    public final void onResult(ApiResult result) {
        o.AppUtils.hideProgress();
    }
}
