package o;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Handler of an inbox subscription reply that succeeds with an error code: nothing to do.
 */
public final class fromHttp2 implements ResponseHandler<ApiResponse> {
    public static final fromHttp2 MediaBrowserCompat$CustomActionResultReceiver = new fromHttp2();

    private fromHttp2() {
    }

    @Override
    public final void apply(ApiResponse response) {
        MyFirebaseInstanceIDService.ignoreSubscribeInboxError();
    }
}
