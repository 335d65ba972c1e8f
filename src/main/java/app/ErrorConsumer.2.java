package app;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    private LoadingScreen state;

    public ErrorConsumer(LoadingScreen state) {
        this.state = state;
    }

    @Override
    public final void accept(Object param) {
        LoadingScreen state = this.state;
        Throwable t = (Throwable) param;
        Callback hideOnUnsubscribe = new HideOnUnsubscribe(state);
        ErrorCallback hideItemAction = new LoadingErrorCallback(state);
        // Errors that ErrorChecker matches only hide the progress bar and clear loading; all other
        // errors go to LoadingErrorCallback.
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(t))
            hideOnUnsubscribe.invoke();
        else
            hideItemAction.onError(t);
    }
}
