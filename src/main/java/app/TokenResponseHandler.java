/*
 * Response handler that ignores the response contents and calls
 * MyFirebaseInstanceIDService.handleTokenResponse whatever the response holds.
 */
package app;

import o.ApiResponse;
import o.ResponseHandler;
import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

public final class TokenResponseHandler implements ResponseHandler<ApiResponse> {
    private MyFirebaseInstanceIDService.TokenCallback callback;

    public TokenResponseHandler(MyFirebaseInstanceIDService.TokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        MyFirebaseInstanceIDService.handleTokenResponse();
    }
}
