package o;

public final class SessionExpiredCallback implements Unsubscriber {
    private SessionHost headers;

    public SessionExpiredCallback(SessionHost host) {
        this.headers = host;
    }

    @Override
    public final void unsubscribe() {
        // Clears the session before loading the expired-session form for the host.
        SessionHost host = this.headers;
        SessionCleaner.clear();
        AuthRunnerProvider.getAuthRunner().launchFragment(host, host, "IDENTIFIER_REDZONE_SESSION_EXPIRED_LOAD_FORM");
    }
}
