package o;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Handler of an inbox unsubscription reply that succeeds with an error code: nothing to do.
 */
public final class nameToFirstIndex implements ResponseHandler<ApiResponse> {
    public static final nameToFirstIndex RemoteActionCompatParcelizer = new nameToFirstIndex();

    private nameToFirstIndex() {
    }

    @Override
    public final void apply(ApiResponse response) {
        MyFirebaseInstanceIDService.ignoreUnsubscribeInboxError();
    }
}
