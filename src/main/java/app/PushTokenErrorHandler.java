package app;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Stateless singleton that passes every error to MyFirebaseInstanceIDService.handleError without
 * the throwable.
 */
public final class PushTokenErrorHandler
        implements ThrowableHandler
{
    public static final PushTokenErrorHandler INSTANCE = new PushTokenErrorHandler();

    private PushTokenErrorHandler() {}

    @Override
    public final void handle(Throwable error)
    {
        MyFirebaseInstanceIDService.handleError();
    }
}
