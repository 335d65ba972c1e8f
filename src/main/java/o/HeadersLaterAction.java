package o;

public final class HeadersLaterAction
    implements SessionExpiredListener
{

    public HeadersLaterAction(SessionActivity sessionActivity)
    {
        activity = sessionActivity;
    }

    @Override
    public final void onSessionExpired()
    {
        // Clears the session first, then calls the shared handler with null for both remaining
        // arguments.
        SessionBaseActivity observer = activity;
        observer.clearSession();
        AuthRunnerProvider.getAuthRunner().launchActivity(observer, null, null);
    }

    private SessionActivity activity;
}
