package o;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Stateless singleton: any result, whatever it contains, triggers the same call.
 */
public final class ErrorCode implements ResponseHandler {
    public static final ErrorCode INSTANCE = new ErrorCode();

    private ErrorCode() {
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        MyFirebaseInstanceIDService.onUnsubscribeInboxError();
    }
}
