package app;

import android.content.Context;

import o.ApiResponse;
import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

public final class TokenResponseHandler implements io.reactivex.functions.Consumer<ApiResponse> {
    private final Context context;
    private final String token;

    public TokenResponseHandler(Context context, String token) {
        this.context = context;
        this.token = token;
    }

    @Override
    public final void accept(ApiResponse apiResponse) throws Exception {
        // The refreshed token's response goes on with the context and token it was requested with.
        MyFirebaseInstanceIDService.handleTokenResponse(context, token, apiResponse);
    }
}
