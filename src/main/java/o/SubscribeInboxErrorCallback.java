package o;

import common.ErrorCallback;
import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Error callback of an inbox subscription that failed for a reason other than the network.
 */
public final class SubscribeInboxErrorCallback implements ErrorCallback {
    public static final SubscribeInboxErrorCallback write = new SubscribeInboxErrorCallback();

    private SubscribeInboxErrorCallback() {
    }

    @Override
    public final void onError(Throwable error) {
        MyFirebaseInstanceIDService.onSubscribeInboxNetworkError();
    }
}
