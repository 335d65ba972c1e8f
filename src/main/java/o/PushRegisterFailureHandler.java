package o;

import common.PushError;
import common.PushStatus;
import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Failure handler of a push token registration: logs the failure and reports it to the listener,
 * if there is one, as a server failure.
 */
public final class PushRegisterFailureHandler implements ResponseHandler<ApiResponse> {
    private final MyFirebaseInstanceIDService.PushNotificationListener listener;

    public PushRegisterFailureHandler(MyFirebaseInstanceIDService.PushNotificationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void apply(ApiResponse response) {
        MyFirebaseInstanceIDService.logRegisterFailure();
        if (listener != null) {
            listener.onResult(PushStatus.FAILURE, PushError.Reason.SERVER);
        }
    }
}
