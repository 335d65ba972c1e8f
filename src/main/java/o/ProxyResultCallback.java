package o;

public final class ProxyResultCallback implements ResponseHandler<ApiResponse> {
    private ProxyActivity proxy;

    public ProxyResultCallback(ProxyActivity proxyActivity) {
        this.proxy = proxyActivity;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        ProxyActivity proxyActivity = this.proxy;
        // The cast throws ClassCastException if the response is not a ProxyResponse.
        ApiResponse response = (ProxyResponse) apiResponse;
        AppUtils.hideProgress();
        ErrorMessages errorMessages = ErrorMessages.INSTANCE;
        // Progress is hidden before the formatted error alert is shown.
        AppUtils.showDialog(proxyActivity, "", ErrorMessages.format(response.code, response.message), true);
    }
}
