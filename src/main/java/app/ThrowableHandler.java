package app;

import o.ErrorCallback;

import io.reactivex.functions.Consumer;

public final class ThrowableHandler implements Consumer {
    private RequestHost host;

    public ThrowableHandler(RequestHost host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        RequestHost host = this.host;
        Throwable error = (Throwable) obj;
        ErrorAction action = new HostErrorAction(host);
        ErrorCallback callback = new HostErrorCallback(host);
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            action.run();
            return;
        }
        callback.onError(error);
    }
}
