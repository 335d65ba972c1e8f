/*
 * Passes each emitted result state to ResponseHandler.handle with three callbacks, so that data
 * goes to onSuccess, loading goes to a LoadingCallback and errors go to onError on the same
 * listener.
 */
package o;

import io.reactivex.functions.Consumer;

public final class ListenerResultConsumer implements Consumer {
    private ResultListener listener;

    public ListenerResultConsumer(ResultListener resultListener) {
        this.listener = resultListener;
    }

    @Override
    public final void accept(Object obj) {
        ResultListener resultListener = this.listener;
        ResponseHandler.INSTANCE.handle((ResultState) obj, data -> resultListener.onSuccess(data), new LoadingCallback(resultListener), error -> resultListener.onError(error));
    }
}
