/*
 * Takes a Throwable for an IdleScreen and routes it one of two ways: when read.write returns true
 * the IdleSessionAction runs, otherwise IdleErrorCallback receives the error. Both objects are
 * built again on each call.
 */
package app;

import o.ErrorCallback;

public final class PoolErrorHandler
        implements io.reactivex.functions.Consumer
{
    @Override
    public void accept(Object value) {
        IdleScreen screen = stream;
        Throwable error = (Throwable) value;
        ErrorAction sessionAction = new IdleSessionAction(screen);
        ErrorCallback errorCallback = new IdleErrorCallback(screen);
        if(o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)){
            sessionAction.perform();
        } else {
            errorCallback.onError(error);
        }
    }

    private IdleScreen stream;

    public PoolErrorHandler(IdleScreen poolScreen)
    {
        stream = poolScreen;
    }
}
