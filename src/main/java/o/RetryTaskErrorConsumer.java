package o;

import io.reactivex.functions.Consumer;

public final class RetryTaskErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) {
        app.BaseFragment baseFragment = this.baseFragment;
        SingleUnsubscribeOn retryTask = new app.RequestReauthAction(baseFragment);
        ErrorCallback baseErrorHandler = new ErrorCallbackObserver(baseFragment);
        // Errors the shared session check matches run the retry task (sign-in again); anything
        // else goes to the base error handler, never both.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            retryTask.run();
        } else {
            baseErrorHandler.onError(throwable);
        }
    }

    public RetryTaskErrorConsumer(app.BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    private app.BaseFragment baseFragment;
}
