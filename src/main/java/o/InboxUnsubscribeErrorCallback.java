package o;

import common.ErrorCallback;
import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Error callback of an inbox unsubscription that failed for a reason other than the network.
 */
public final class InboxUnsubscribeErrorCallback implements ErrorCallback {
    public static final InboxUnsubscribeErrorCallback read = new InboxUnsubscribeErrorCallback();

    private InboxUnsubscribeErrorCallback() {
    }

    @Override
    public final void onError(Throwable error) {
        MyFirebaseInstanceIDService.logUnsubscribeInboxFailure();
    }
}
