package o;

import android.content.Context;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Success handler of a push token refresh: the refreshed token is stored.
 */
public final class PushTokenResponseSuccessHandler implements ResponseHandler<ApiResponse> {
    private final Context context;
    private final String token;

    public PushTokenResponseSuccessHandler(Context context, String token) {
        this.context = context;
        this.token = token;
    }

    @Override
    public final void apply(ApiResponse response) {
        MyFirebaseInstanceIDService.saveToken(context, token);
    }
}
