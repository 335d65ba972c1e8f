/*
 * Error consumer that retries through ScreenRetryAction when the throwable is a network error, and
 * otherwise passes it to the screen's showError.
 */
package app;

import o.ErrorCallback;

public final class ScreenErrorConsumer implements io.reactivex.functions.Consumer {
    private ErrorScreen screen;

    public ScreenErrorConsumer(ErrorScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void accept(Object error) {
        ErrorScreen screen = this.screen;
        Throwable th = (Throwable) error;
        RetryAction retryAction = new ScreenRetryAction(screen);
        ErrorCallback errorCallback = given -> screen.showError(given);
        // A network error never reaches showError; it only triggers a retry.
        if (o.NetworkErrors.INSTANCE.isNetworkError(th)) {
            retryAction.retry();
            return;
        }
        errorCallback.onError(th);
    }
}
