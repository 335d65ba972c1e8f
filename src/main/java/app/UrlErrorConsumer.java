package app;

import o.ErrorCallback;

import io.reactivex.functions.Consumer;

public final class UrlErrorConsumer implements Consumer {
    private OwnerPresenter url;
    private String tag;

    @Override
    final public void accept(final Object obj) {
        final OwnerPresenter presenter = this.url;
        final String str = this.tag;
        final Throwable th = (Throwable) obj;
        final ErrorAction action = new OwnerErrorAction(presenter);
        final ErrorCallback callback = new OwnerErrorCallback(presenter);
        // Errors matched by ErrorFilter run the presenter action. All others go to the presenter's
        // error callback (the tag given at construction is not passed on).
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            action.run();
        } else {
            callback.onError(th);
        }
    }

    public UrlErrorConsumer(final OwnerPresenter presenter, final String str) {
        this.url = presenter;
        this.tag = str;
    }
}
