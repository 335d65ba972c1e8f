package o;

public final class ConnectivityErrorHandler implements ErrorHandler {
    private ScreenHost target;

    @Override
    public final void handle(Throwable th) {
        // Counts the failure and ends loading before the error is reported and the retry message
        // is shown.
        ScreenHost host = this.target;
        host.failureCount++;
        host.finishLoading();
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(host, th);
        AlertDialogs.show(host, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
    }

    public ConnectivityErrorHandler(ScreenHost host) {
        this.target = host;
    }
}
