package o;

public final class ReplyErrorConsumer implements io.reactivex.functions.Consumer {
    private ReplyScreen reply;

    @Override
    public final void accept(Object obj) {
        ReplyScreen screen = reply;
        Throwable error = (Throwable) obj;
        SessionExpiredAction action = new ReplySessionAction(screen);
        ErrorHandler handler = new ReplyErrorHandler(screen);
        // Exactly one path runs: session expiry goes to the session action, and any other
        // throwable goes to the error handler.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            action.run();
        } else {
            handler.onError(error);
        }
    }

    public ReplyErrorConsumer(ReplyScreen screen) {
        reply = screen;
    }
}
