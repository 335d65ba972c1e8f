package o;

import io.reactivex.functions.Consumer;

public final class RetryTaskErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) {
        BaseFragment baseFragment = this.baseFragment;
        Task retryTask = new RetryTask(baseFragment);
        ThrowableCallback baseErrorHandler = new BaseErrorHandler(baseFragment);
        // Network failures run the retry task; anything else goes to the base error handler, never
        // both.
        if (ErrorLogger.networkChecker.isNetworkError(throwable)) {
            retryTask.execute();
        } else {
            baseErrorHandler.onError(throwable);
        }
    }

    public RetryTaskErrorConsumer(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    private BaseFragment baseFragment;
}
