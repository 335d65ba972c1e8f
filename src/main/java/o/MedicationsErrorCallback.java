package o;

public final class MedicationsErrorCallback
    implements ErrorCallback
{

    private app.PmlLatestFragment fragment;
    private Throwable throwable;

    public MedicationsErrorCallback(app.PmlLatestFragment medicationsFragment, Throwable throwable1)
    {
        fragment = medicationsFragment;
        throwable = throwable1;
    }

    /**
     * Hands the fragment and the throwable given to the constructor to the shared failure log.
     */
    @Override
    public final void onError(final Throwable throwable)
    {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, this.throwable);
        AppUtils.hideProgress();
    }
}
