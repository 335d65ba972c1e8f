package o;

import io.reactivex.functions.Consumer;

public final class RecoverableErrorConsumer implements Consumer {

    private ErrorHandlerHost handler;

    public RecoverableErrorConsumer(ErrorHandlerHost handler2) {
        this.handler = handler2;
    }

    @Override
    public final void accept(Object obj) {
        // Both handlers are built on each call. Only one of them runs.
        ErrorHandlerHost handler2 = this.handler;
        // Any non-Throwable argument fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        ErrorAction action = new RecoverableErrorAction(handler2);
        ErrorObserver observer = new ConnectivityErrorHandler(handler2);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            action.run();
        } else {
            observer.onError(th);
        }
    }
}
