package o;

/** A session-token refresh that failed: the refresh is over and the session counts as expired. */
public final class TokenRefreshErrorHandler implements ResponseHandler<ParallelFilterTry> {
    public static final TokenRefreshErrorHandler INSTANCE = new TokenRefreshErrorHandler();

    @Override
    public void apply(ParallelFilterTry response) {
        if (SessionState.sessionState != null) {
            SessionState.sessionState.refreshing = false;
        }
        AppUtils.setSessionExpired(HHApplication.getInstance(), true);
    }
}
