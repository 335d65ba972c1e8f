package o;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Handler of an inbox unsubscription reply that succeeds with an error code: nothing to do.
 */
public final class UnsubscribeInboxErrorCodeHandler implements ResponseHandler<ApiResponse> {
    public static final UnsubscribeInboxErrorCodeHandler RemoteActionCompatParcelizer = new UnsubscribeInboxErrorCodeHandler();

    private UnsubscribeInboxErrorCodeHandler() {
    }

    @Override
    public final void apply(ApiResponse response) {
        MyFirebaseInstanceIDService.ignoreUnsubscribeInboxError();
    }
}
