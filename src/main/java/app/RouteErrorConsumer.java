/*
 * Hands each ResponseState it receives to ResponseHandler, together with success, error and
 * loading handlers bound to one host; any other type fails the cast.
 */
package app;

import o.ResponseHandler;

import io.reactivex.functions.Consumer;

public final class RouteErrorConsumer implements Consumer {
    private CallbackHost host;

    public RouteErrorConsumer(CallbackHost host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        CallbackHost host = this.host;
        ResponseHandler.INSTANCE.handle((ResponseState) obj, new HostSuccessHandler(host), new HostErrorHandler(host), new HostLoadingHandler(host));
    }
}
