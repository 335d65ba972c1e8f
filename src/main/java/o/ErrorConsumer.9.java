package o;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    private ErrorHandlerHost proxy;

    @Override
    public final void accept(Object obj) {
        ErrorHandlerHost host = this.proxy;
        Throwable th = (Throwable) obj;
        ErrorAction action = new HostErrorAction(host);
        ErrorHandler handler = new HostErrorHandler(host);
        // Throwables the matcher recognises run the host's action, and all others go to the host's
        // error handler.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            action.perform();
        } else {
            handler.handleError(th);
        }
    }

    public ErrorConsumer(ErrorHandlerHost host) {
        this.proxy = host;
    }
}
