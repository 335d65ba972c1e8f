package o;

/** A session-token refresh that answered with a warning ("W"): the refresh is over and the session counts as expired. */
public final class TokenRefreshFailureHandler implements ResponseHandler<ParallelFilterTry> {
    public static final TokenRefreshFailureHandler INSTANCE = new TokenRefreshFailureHandler();

    @Override
    public void apply(ParallelFilterTry response) {
        if (SessionState.sessionState != null) {
            SessionState.sessionState.refreshing = false;
        }
        AppUtils.setSessionExpired(HHApplication.getInstance(), true);
    }
}
