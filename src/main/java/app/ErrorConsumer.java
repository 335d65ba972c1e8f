package app;

import o.ErrorCallback;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    private ProxyPresenter proxy;

    @Override
    final public void accept(Object obj) {
        final ProxyPresenter presenter = this.proxy;
        final Throwable th = (Throwable) obj;
        final ErrorAction action = new ProxyErrorAction(presenter);
        final ErrorCallback callback = new ProxyErrorCallback(presenter);
        // Both handlers are built on every call, but only one runs: ErrorFilter matches trigger
        // the action, and all other errors go to the callback.
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            action.run();
        } else {
            callback.onError(th);
        }
    }

    public ErrorConsumer(final ProxyPresenter presenter) {
        this.proxy = presenter;
    }
}
