package o;

public final class MedicationsListErrorConsumer
    implements io.reactivex.functions.Consumer
{

    private MedicationsFragment fragment;

    public MedicationsListErrorConsumer(MedicationsFragment medicationsFragment)
    {
        fragment = medicationsFragment;
    }

    /**
     * Routes an Rx error. If ErrorUtils.read.write reports a session expiry, the session-expired
     * action runs; otherwise ErrorCallback handles the error.
     */
    @Override
    public final void accept(Object obj)
    {
        MedicationsFragment host = fragment;
        Throwable throwable = (Throwable)obj;
        SingleUnsubscribeOn action = new FragmentSessionExpiredAction(host);
        ErrorCallback observer = new MedicationsErrorCallback(host, throwable);
        if(ErrorUtils.read.write(throwable))
            action.run();
        else
            observer.onError(throwable);
    }
}
