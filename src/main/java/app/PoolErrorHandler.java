package app;

import o.ErrorCallback;

public final class PoolErrorHandler
        implements io.reactivex.functions.Consumer
{
    @Override
    public void accept(Object value) {
        PoolScreen screen = stream;
        Throwable error = (Throwable) value;
        ErrorAction sessionAction = new PoolSessionAction(screen);
        ErrorCallback errorCallback = new PoolErrorCallback(screen);
        // Session errors run the session action, and every other error goes to the callback. Both
        // objects are built anew for each error.
        if(o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)){
            sessionAction.perform();
        } else {
            errorCallback.onError(error);
        }
    }

    private PoolScreen stream;

    public PoolErrorHandler(PoolScreen poolScreen)
    {
        stream = poolScreen;
    }
}
