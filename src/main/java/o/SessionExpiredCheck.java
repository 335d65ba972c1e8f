package o;

public final class SessionExpiredCheck implements SessionAction {
    private HostActivity source;

    public SessionExpiredCheck(HostActivity hostActivity) {
        this.source = hostActivity;
    }

    /**
     * Reports an expired session for this activity under a fixed identifier string.
     */
    @Override
    public final void unsubscribe() {
        HostActivity hostActivity = this.source;
        AppSession.getInstance();
        SessionHandler.getInstance().onSessionExpired(hostActivity, hostActivity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
    }
}
