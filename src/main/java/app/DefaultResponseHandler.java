/*
 * Stateless singleton response handler that ignores the response and only hides the progress
 * indicator; the private constructor leaves INSTANCE as the only object.
 */
package app;

import o.ApiResponse;
import o.ResponseHandler;

public final class DefaultResponseHandler implements ResponseHandler<ApiResponse> {
    public static final DefaultResponseHandler INSTANCE = new DefaultResponseHandler();

    private DefaultResponseHandler() {
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        o.AppUtils.hideProgress();
    }
}
