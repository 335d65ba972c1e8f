package o;

public final class ErrorListenerConsumer implements io.reactivex.functions.Consumer {
    private ErrorListener listener;

    public ErrorListenerConsumer(ErrorListener listener0) {
        this.listener = listener0;
    }

    @Override
    public final void accept(Object obj) {
        ErrorListener listener2 = this.listener;
        Throwable th = (Throwable) obj;
        // An inactive listener drops the error. Errors matched by ErrorMatchers.read call
        // onMatchedError; all others reach the ListenerErrorObserver.
        if (listener2.isActive()) {
            ListenerAction action = () -> listener2.onMatchedError();
            ErrorObserver observer = new ListenerErrorObserver(listener2);
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
                action.run();
            } else {
                observer.onError(th);
            }
        }
    }
}
