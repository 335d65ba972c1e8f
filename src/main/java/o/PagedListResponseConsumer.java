package o;

import io.reactivex.functions.Consumer;

public final class PagedListResponseConsumer implements Consumer {
    private ObservableJoin$JoinDisposable disposable;

    public PagedListResponseConsumer(ObservableJoin$JoinDisposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void accept(Object obj) {
        // The response must be a PagedListResponse. The dispatcher gets three handlers, in the
        // order PagedListRowsHandler, PagedListAlertLoginHandler, ReplyMessageAlertCallback, all wrapping the same
        // disposable.
        ObservableJoin$JoinDisposable disposable = this.disposable;
        ResponseHandler.Dispatcher dispatcher = ResponseHandler.INSTANCE;
        dispatcher.handle((PagedListResponse) obj, new PagedListRowsHandler(disposable), new PagedListAlertLoginHandler(disposable), new ReplyMessageAlertCallback(disposable));
    }
}
