package o;

public final class ErrorCallback
    implements ErrorHandler
{

    private MedicationsFragment fragment;
    private Throwable throwable;

    public ErrorCallback(MedicationsFragment medicationsFragment, Throwable throwable1)
    {
        fragment = medicationsFragment;
        throwable = throwable1;
    }

    /**
     * Hands the fragment and the throwable given to the constructor to ErrorUtils.
     */
    @Override
    public final void onError(final Throwable throwable)
    {
        ErrorUtils.write.write(fragment, this.throwable);
        AppUtils.hideProgress();
    }
}
