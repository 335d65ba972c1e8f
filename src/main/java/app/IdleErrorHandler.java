/*
 * Rx error consumer for an IdleScreen. A Throwable that the read.write check accepts runs the idle
 * session action, and any other Throwable goes to the screen's error callback.
 */
package app;

import o.ErrorCallback;

public final class IdleErrorHandler
        implements io.reactivex.functions.Consumer
{
    @Override
    public void accept(Object value) {
        IdleScreen screen = age;
        // Any value that is not a Throwable makes this cast throw.
        Throwable error = (Throwable) value;
        ErrorAction sessionAction = new IdleSessionAction(screen);
        ErrorCallback errorCallback = new IdleErrorCallback(screen);
        if(o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)){
            sessionAction.perform();
        } else{
            errorCallback.onError(error);
        }
    }

    private IdleScreen age;

    public IdleErrorHandler(IdleScreen idleScreen)
    {
        age = idleScreen;
    }
}
