package common;

import o.SingleUnsubscribeOn;

public final class ErrorConsumer
    implements io.reactivex.functions.Consumer
{

    public ErrorConsumer(ErrorHost errorhost)
    {
        buffer = errorhost;
    }

    /**
     * Matching errors run the retry action, and all others go to the error callback. Both are
     * built up front, but only one runs.
     */
    public final void accept(Object obj)
    {
        Object obj1 = buffer;
        // Anything other than a Throwable fails this cast.
        Throwable throwable = (Throwable)obj;
        obj = new HostRetryAction(((ErrorHost) (obj1)));
        obj1 = new HostErrorCallback(((ErrorHost) (obj1)), throwable);
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable))
        {
            ((SingleUnsubscribeOn) (obj)).run();
            return;
        } else
        {
            ((ErrorCallback) (obj1)).onError(throwable);
            return;
        }
    }

    private ErrorHost buffer;
}
