package o;

import common.NetworkErrorCallback;
import common.PushError;
import common.PushStatus;
import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Network failure of a push token registration: logs it and reports it to the listener, if there
 * is one, as a network failure.
 */
public final class PushRegisterNetworkErrorCallback implements NetworkErrorCallback {
    private final MyFirebaseInstanceIDService.PushNotificationListener listener;

    public PushRegisterNetworkErrorCallback(MyFirebaseInstanceIDService.PushNotificationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onNetworkError() {
        MyFirebaseInstanceIDService.logRegisterFailure();
        if (listener != null) {
            listener.onResult(PushStatus.FAILURE, PushError.Reason.NETWORK);
        }
    }
}
