/*
 * Wraps one pending request so that, when run, the dispatcher calls process on it and only then
 * calls deliver with that request's data.
 */
package o;

final class PublishRunnable
    implements Runnable
{

    private final RequestDispatcher elements;
    private final PendingRequest event;

    PublishRunnable(RequestDispatcher requests, PendingRequest request)
    {
        elements = requests;
        event = request;
    }

    @Override
    public final void run()
    {
        RequestDispatcher requests = elements;
        PendingRequest request = event;
        requests.process(request);
        requests.deliver(request.data);
    }
}
