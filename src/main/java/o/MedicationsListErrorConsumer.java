package o;

public final class MedicationsListErrorConsumer
    implements io.reactivex.functions.Consumer
{

    private app.PmlLatestFragment fragment;

    public MedicationsListErrorConsumer(app.PmlLatestFragment medicationsFragment)
    {
        fragment = medicationsFragment;
    }

    /**
     * Routes an Rx error. If FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write reports a session expiry, the session-expired
     * action runs; otherwise ErrorCallback handles the error.
     */
    @Override
    public final void accept(Object obj)
    {
        app.PmlLatestFragment host = fragment;
        Throwable throwable = (Throwable)obj;
        SingleUnsubscribeOn action = new FragmentSessionExpiredAction(host);
        ErrorCallback observer = new MedicationsErrorCallback(host, throwable);
        if(FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable))
            action.run();
        else
            observer.onError(throwable);
    }
}
