package o;

import android.content.Context;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

public final class TokenRefreshFailureListener implements FailureListener {
    private MyFirebaseInstanceIDService.TokenListener listener;
    private Context context;

    public TokenRefreshFailureListener(MyFirebaseInstanceIDService.TokenListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void onFailure(Throwable error) {
        // The error is not passed on, so every failure, whatever its type, takes the same static
        // path.
        MyFirebaseInstanceIDService.onTokenFailure();
    }
}
