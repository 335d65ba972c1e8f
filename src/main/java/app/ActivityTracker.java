package app;

/**
 * Marks each secure API call TokenAuthInterceptor passes on, as NetworkTrace does for the public
 * ones.
 */
final class ActivityTracker {
    private ActivityTracker() {
    }

    static void touch() {
        NetworkTrace.mark();
    }
}
