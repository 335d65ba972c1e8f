package o;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Session-expired action of push token registration: logs the failure through the service's static
 * method, as the other register error paths do.
 */
public final class RegistrationRetryAction implements SingleUnsubscribeOn {
    private MyFirebaseInstanceIDService.PushNotificationListener callback;

    @Override
    public final void run() {
        MyFirebaseInstanceIDService.logRegisterFailure();
    }

    public RegistrationRetryAction(MyFirebaseInstanceIDService.PushNotificationListener callback) {
        this.callback = callback;
    }
}
