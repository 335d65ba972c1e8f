package app;

import o.ErrorCallback;

import io.reactivex.functions.Consumer;

public final class UrlErrorConsumer implements Consumer {
    private UrlPresenter url;
    private String tag;

    @Override
    final public void accept(final Object obj) {
        final UrlPresenter presenter = this.url;
        final String str = this.tag;
        final Throwable th = (Throwable) obj;
        final ErrorAction action = new UrlErrorAction(presenter);
        final ErrorCallback callback = new UrlErrorCallback(presenter, str);
        // Errors matched by ErrorFilter run the presenter action. All others go to a callback that
        // also receives the tag given at construction.
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            action.run();
        } else {
            callback.onError(th);
        }
    }

    public UrlErrorConsumer(final UrlPresenter presenter, final String str) {
        this.url = presenter;
        this.tag = str;
    }
}
