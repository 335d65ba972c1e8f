/*
 * Shared handler for a failed inbox subscription reply: it ignores the reply and reports the
 * failure to MyFirebaseInstanceIDService.
 */
package o;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Failure handler of an inbox subscription reply.
 */
public final class InboxSubscribeFailureHandler implements ResponseHandler<ApiResponse> {
    public static final InboxSubscribeFailureHandler write = new InboxSubscribeFailureHandler();

    /**
     * The private constructor keeps write the only instance.
     */
    private InboxSubscribeFailureHandler() {
    }

    @Override
    public final void apply(ApiResponse response) {
        MyFirebaseInstanceIDService.onSubscribeInboxError();
    }
}
