package app;

import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * Stateless singleton that passes every error to MyFirebaseInstanceIDService.logRegisterFailure
 * without the throwable.
 */
public final class PushTokenErrorHandler
        implements o.ErrorCallback
{
    public static final PushTokenErrorHandler INSTANCE = new PushTokenErrorHandler();

    private PushTokenErrorHandler() {}

    @Override
    public final void onError(Throwable error)
    {
        MyFirebaseInstanceIDService.logRegisterFailure();
    }
}
