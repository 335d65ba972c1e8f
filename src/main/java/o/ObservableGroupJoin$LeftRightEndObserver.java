package o;

import io.reactivex.functions.Consumer;

public final class ObservableGroupJoin$LeftRightEndObserver implements Consumer {
    private ObservableJoin$JoinDisposable disposable;

    public ObservableGroupJoin$LeftRightEndObserver(ObservableJoin$JoinDisposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void accept(Object obj) {
        // The response must be a PagedListResponse. The dispatcher gets three handlers, in the
        // order LeftRightObserver, JoinSupport, ReplyMessageAlertCallback, all wrapping the same
        // disposable.
        ObservableJoin$JoinDisposable disposable = this.disposable;
        ResponseHandler.Dispatcher dispatcher = ResponseHandler.INSTANCE;
        dispatcher.handle((PagedListResponse) obj, new ObservableGroupJoin$LeftRightObserver(disposable), new ObservableGroupJoin$JoinSupport(disposable), new ReplyMessageAlertCallback(disposable));
    }
}
