/*
 * Action whose run calls the static MyFirebaseInstanceIDService.retryRegistration, so a
 * registration retry can be passed wherever a SingleUnsubscribeOn is expected.
 */
package o;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

public final class RegistrationRetryAction implements SingleUnsubscribeOn {
    private MyFirebaseInstanceIDService.RegistrationCallback callback;

    @Override
    public final void run() {
        MyFirebaseInstanceIDService.retryRegistration();
    }

    public RegistrationRetryAction(MyFirebaseInstanceIDService.RegistrationCallback callback) {
        this.callback = callback;
    }
}
