package app;

/**
 * A screen that reports a failed load itself and can run the load again (ScreenErrorConsumer).
 */
public interface ErrorScreen {

    void showError(Throwable error);

    void retry();
}
