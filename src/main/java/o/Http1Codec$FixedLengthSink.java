package o;

import common.ErrorCallback;
import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Error callback of an inbox unsubscription that failed for a reason other than the network.
 */
public final class Http1Codec$FixedLengthSink implements ErrorCallback {
    public static final Http1Codec$FixedLengthSink read = new Http1Codec$FixedLengthSink();

    private Http1Codec$FixedLengthSink() {
    }

    @Override
    public final void onError(Throwable error) {
        MyFirebaseInstanceIDService.logUnsubscribeInboxFailure();
    }
}
