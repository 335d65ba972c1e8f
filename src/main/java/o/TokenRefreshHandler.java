package o;

/** A session-token refresh that succeeded (status "S"): the refresh is over. */
public final class TokenRefreshHandler implements ResponseHandler<ParallelFilterTry> {
    public static final TokenRefreshHandler INSTANCE = new TokenRefreshHandler();

    @Override
    public void apply(ParallelFilterTry response) {
        if (SessionState.sessionState != null) {
            SessionState.sessionState.refreshing = false;
        }
    }
}
