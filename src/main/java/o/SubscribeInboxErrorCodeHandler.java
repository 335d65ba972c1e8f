package o;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Handler of an inbox subscription reply that succeeds with an error code: nothing to do.
 */
public final class SubscribeInboxErrorCodeHandler implements ResponseHandler<ApiResponse> {
    public static final SubscribeInboxErrorCodeHandler MediaBrowserCompat$CustomActionResultReceiver = new SubscribeInboxErrorCodeHandler();

    private SubscribeInboxErrorCodeHandler() {
    }

    @Override
    public final void apply(ApiResponse response) {
        MyFirebaseInstanceIDService.ignoreSubscribeInboxError();
    }
}
