package o;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Failure handler of an inbox subscription reply.
 */
public final class Http1Codec$1 implements ResponseHandler<ApiResponse> {
    public static final Http1Codec$1 write = new Http1Codec$1();

    private Http1Codec$1() {
    }

    @Override
    public final void apply(ApiResponse response) {
        MyFirebaseInstanceIDService.onSubscribeInboxError();
    }
}
