package app;

/**
 * Retries through the screen that failed: the screen runs its own load again.
 */
public final class ScreenRetryAction implements RetryAction {
    private final ErrorScreen screen;

    public ScreenRetryAction(ErrorScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void retry() {
        this.screen.retry();
    }
}
