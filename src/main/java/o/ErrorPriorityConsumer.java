/*
 * Handles an Rx error for a session activity only while isActive returns true; if the activity is
 * not active, the error is dropped without any handling. While it is active, a boolean check on
 * the error either clears the session or passes the error to an alert handler.
 */
package o;

public final class ErrorPriorityConsumer
    implements io.reactivex.functions.Consumer
{

    public ErrorPriorityConsumer(SessionActivity sessionActivity)
    {
        activity = sessionActivity;
    }

    @Override
    public final void accept(Object obj)
    {
        SessionActivity current = activity;
        Throwable throwable = (Throwable)obj;
        if(current.isActive())
        {
            // The lambda captures the local copy, so it clears the same activity that passed the
            // check.
            SingleUnsubscribeOn action = () -> current.clearSession();
            ErrorCallback observer = new AlertErrorHandler(current);
            // If ErrorUtils.read.write reports a session expiry, the session is cleared; otherwise
            // AlertErrorHandler handles the error.
            if(FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable))
                action.run();
            else
                observer.onError(throwable);
        }
    }

    private SessionActivity activity;
}
