/*
 * An RxJava Consumer that takes a Throwable and hands it to one of two handlers, chosen by a
 * static boolean check on the error. The constructor decides the target: a LoadingScreen gets a
 * HideOnUnsubscribe or a LoadingErrorCallback, and an OwnerPresenter gets an OwnerErrorAction or
 * an OwnerErrorCallback.
 */
package app;

import o.ErrorCallback;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    private OwnerPresenter proxy;

    @Override
    final public void accept(Object obj) {
        // Only the LoadingScreen constructor sets state, and the presenter constructor leaves it
        // null, so the presenter path runs only for consumers built with a presenter.
        if (this.state != null) {
            LoadingScreen state = this.state;
            Throwable t = (Throwable) obj;
            Callback hideOnUnsubscribe = new HideOnUnsubscribe(state);
            ErrorCallback hideItemAction = new LoadingErrorCallback(state);
            if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(t))
                hideOnUnsubscribe.invoke();
            else
                hideItemAction.onError(t);
            return;
        }
        final OwnerPresenter presenter = this.proxy;
        final Throwable th = (Throwable) obj;
        final ErrorAction action = new OwnerErrorAction(presenter);
        final ErrorCallback callback = new OwnerErrorCallback(presenter);
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            action.run();
        } else {
            callback.onError(th);
        }
    }

    public ErrorConsumer(final OwnerPresenter presenter) {
        this.proxy = presenter;
    }

    private LoadingScreen state;

    public ErrorConsumer(LoadingScreen state) {
        this.state = state;
    }
}
