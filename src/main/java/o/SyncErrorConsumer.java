package o;

public final class SyncErrorConsumer implements io.reactivex.functions.Consumer {
    private HostFragment owner;

    public SyncErrorConsumer(HostFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        HostFragment fragment = this.owner;
        // Both handlers are built for each error, though only one runs.
        SingleUnsubscribeOn sessionAction = new SyncSessionAction(fragment);
        ErrorCallback errorHandler = new SyncErrorHandler(fragment);
        // Errors matched by ErrorMatcher run the session action. Every other error goes to
        // SyncErrorHandler.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            sessionAction.run();
        } else {
            errorHandler.onError(error);
        }
    }
}
