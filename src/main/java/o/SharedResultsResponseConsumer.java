package o;

import app.ResultListResponse;
import io.reactivex.functions.Consumer;

public final class SharedResultsResponseConsumer implements Consumer {
    private SharedResultsListActivity RemoteActionCompatParcelizer_3;

    public SharedResultsResponseConsumer(SharedResultsListActivity observableLastSingle) {
        this.RemoteActionCompatParcelizer_3 = observableLastSingle;
    }

    @Override
    public final void accept(Object obj) {
        // The handlers follow a fixed order: list loader, then success-and-navigate, then
        // alert-only. An object that is not a ResultListResponse fails at this cast.
        ResponseHandler.INSTANCE.handle((ResultListResponse) obj, new ObservableFromIterable$FromIterableDisposable(this.RemoteActionCompatParcelizer_3), new ObservableFlatMapSingle$FlatMapSingleObserver(this.RemoteActionCompatParcelizer_3), new ObservableFlattenIterable$FlattenIterableObserver(this.RemoteActionCompatParcelizer_3));
    }
}
