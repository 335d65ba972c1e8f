package o;

import android.content.Context;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

public final class TokenRefreshFailureListener implements common.ErrorCallback {
    private MyFirebaseInstanceIDService.PushNotificationListener listener;
    private Context context;

    public TokenRefreshFailureListener(MyFirebaseInstanceIDService.PushNotificationListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void onError(Throwable error) {
        // The error is not passed on, so every failure, whatever its type, takes the same static
        // path.
        MyFirebaseInstanceIDService.logRegisterFailure();
    }
}
