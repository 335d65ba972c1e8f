/*
 * Chooses one of two paths for each error a fragment's stream reports. If a helper check on the
 * throwable passes, a re-authentication action runs; if not, the error goes to an error callback
 * for the same fragment.
 */
package common;

import o.SingleUnsubscribeOn;

public final class ErrorConsumer
    implements io.reactivex.functions.Consumer
{

    public ErrorConsumer(androidx.fragment.app.Fragment errorhost)
    {
        buffer = errorhost;
    }

    public final void accept(Object obj)
    {
        Object obj1 = buffer;
        Throwable throwable = (Throwable)obj;
        // Both handlers are built before the check, so each call creates both objects and uses
        // only one.
        obj = new app.RequestReauthAction(((androidx.fragment.app.Fragment) (obj1)));
        obj1 = new o.ErrorCallbackObserver(((androidx.fragment.app.Fragment) (obj1)));
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable))
        {
            ((SingleUnsubscribeOn) (obj)).run();
            return;
        } else
        {
            ((o.ErrorCallback) (obj1)).onError(throwable);
            return;
        }
    }

    private androidx.fragment.app.Fragment buffer;
}
