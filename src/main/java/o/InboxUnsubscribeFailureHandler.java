/*
 * A stateless singleton handler that ignores the result and reports an inbox unsubscribe error
 * through MyFirebaseInstanceIDService.
 */
package o;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

public final class InboxUnsubscribeFailureHandler implements ResponseHandler {
    public static final InboxUnsubscribeFailureHandler INSTANCE = new InboxUnsubscribeFailureHandler();

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private InboxUnsubscribeFailureHandler() {
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        MyFirebaseInstanceIDService.onUnsubscribeInboxError();
    }
}
