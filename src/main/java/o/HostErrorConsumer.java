package o;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {

    private ErrorHandlerHost host;

    @Override
    public final void accept(Object obj) {
        ErrorHandlerHost host = this.host;
        // Any argument other than a Throwable fails the cast with ClassCastException.
        Throwable it = (Throwable) obj;
        // Both wrappers are built for every error, although only one of them runs.
        ErrorAction errorAction = new HostErrorAction(host);
        ErrorHandler errorHandler = new HostErrorHandler(host);
        // recognised errors get their own action, everything else goes to the generic handler
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(it)) {
            errorAction.perform();
        } else {
            errorHandler.handle(it);
        }
    }

    public ErrorConsumer(ErrorHandlerHost host) {
        super();
        this.host = host;
    }

}
