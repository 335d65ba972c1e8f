/*
 * Success consumer for the shared-results request. It casts the emitted value to
 * ResultListResponse and passes it to ResponseHandler.INSTANCE.handle with the list handler, the
 * alert-and-login handler and the alert-only handler, each built on the same activity.
 */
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
        ResponseHandler.INSTANCE.handle((ResultListResponse) obj, new SharedResultsListPageHandler(this.RemoteActionCompatParcelizer_3), new SharedResultsAlertLoginHandler(this.RemoteActionCompatParcelizer_3), new SharedResultsErrorAlertHandler(this.RemoteActionCompatParcelizer_3));
    }
}
