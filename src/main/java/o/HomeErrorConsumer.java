/*
 * Routes each error from the home screen's request. A throwable that NetworkErrors reports as a
 * network error goes to ConnectionErrorAction, and any other goes to ConnectivityErrorHandler;
 * both callbacks are built for every error and bound to the same HomeActivity.
 */
package o;

import io.reactivex.functions.Consumer;

public final class HomeErrorConsumer implements Consumer {

    @Override
    public final void accept(Object value) {
        final Throwable d = (Throwable) value;
        ConnectionErrorCallback r = new ConnectionErrorAction($self_ref);
        ErrorCallback cb = new ConnectivityErrorHandler($self_ref);
        if (NetworkErrors.INSTANCE.isNetworkError(d)) {
            r.onConnectionError();
        } else {
            cb.onError(d);
        }
    }

    public HomeErrorConsumer(HomeActivity owner) {
        $self_ref = owner;
    }

    private HomeActivity $self_ref;
}
