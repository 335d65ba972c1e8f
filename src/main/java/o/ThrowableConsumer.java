package o;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer implements Consumer {
    private ErrorHandler errorHandler;

    public ThrowableConsumer(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * Throwables that match ErrorFilter.instance run an ErrorCompletable. All others go to
     * handler.handleError.
     */
    @Override
    public final void accept(Object obj) {
        ErrorHandler handler = this.errorHandler;
        Throwable throwable = (Throwable) obj;
        ErrorAction action = new ErrorCompletable(handler);
        ErrorCallback callback = error -> handler.handleError(error);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            action.run();
            return;
        }
        callback.onError(throwable);
    }
}
