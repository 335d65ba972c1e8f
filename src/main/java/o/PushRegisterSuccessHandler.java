package o;

import android.content.Context;

import common.PushStatus;
import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Success handler of a push token registration: stores the token when asked to and reports
 * success to the listener, if there is one.
 */
public final class PushRegisterSuccessHandler implements ResponseHandler<ApiResponse> {
    private final MyFirebaseInstanceIDService.PushNotificationListener listener;
    private final boolean persistToken;
    private final Context context;
    private final String token;

    public PushRegisterSuccessHandler(MyFirebaseInstanceIDService.PushNotificationListener listener, boolean persistToken, Context context, String token) {
        this.listener = listener;
        this.persistToken = persistToken;
        this.context = context;
        this.token = token;
    }

    @Override
    public final void apply(ApiResponse response) {
        MyFirebaseInstanceIDService.updateToken(persistToken, context, token);
        if (listener != null) {
            listener.onResult(PushStatus.SUCCESS, null);
        }
    }
}
