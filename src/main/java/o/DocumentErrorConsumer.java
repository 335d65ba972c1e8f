package o;

public final class DocumentErrorConsumer implements io.reactivex.functions.Consumer {
    private DocumentScreen screen;

    @Override
    public final void accept(Object obj) {
        DocumentScreen documentScreen = screen;
        Throwable error = (Throwable) obj;
        SessionExpiredAction action = new DocumentSessionAction(documentScreen);
        ErrorHandler handler = new DocumentErrorHandler(documentScreen);
        // Session expiry runs DocumentSessionAction. Every other throwable goes to
        // DocumentErrorHandler, never both.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            action.run();
        } else {
            handler.onError(error);
        }
    }

    public DocumentErrorConsumer(DocumentScreen documentScreen) {
        screen = documentScreen;
    }
}
