package o;

public final class ErrorRoutingConsumer implements io.reactivex.functions.Consumer {
    private ErrorHost host;

    public ErrorRoutingConsumer(ErrorHost host) {
        this.host = host;
    }

    @Override
    public final void accept(Object value) {
        ErrorHost host = this.host;
        Throwable throwable = (Throwable) value;

        Action actionConsumer = new FatalErrorAction(host);
        ErrorCallback normalConsumer = new ErrorObserver(host);

        // Fatal errors run FatalErrorAction; all others go to ErrorObserver.
        if (FatalErrorChecker.instance.isFatal(throwable)) {
            actionConsumer.run();
        } else {
            normalConsumer.onError(throwable);
        }
    }
}
