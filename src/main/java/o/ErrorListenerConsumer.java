package o;

public final class ErrorListenerConsumer implements io.reactivex.functions.Consumer {
    private SessionActivity listener;

    public ErrorListenerConsumer(SessionActivity listener0) {
        this.listener = listener0;
    }

    @Override
    public final void accept(Object obj) {
        SessionActivity listener2 = this.listener;
        Throwable th = (Throwable) obj;
        // An inactive listener drops the error. Errors matched by ErrorMatchers.read call
        // clearSession; all others reach the AlertErrorHandler.
        if (listener2.isActive()) {
            SingleUnsubscribeOn action = () -> listener2.clearSession();
            ErrorCallback observer = new AlertErrorHandler(listener2);
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
                action.run();
            } else {
                observer.onError(th);
            }
        }
    }
}
