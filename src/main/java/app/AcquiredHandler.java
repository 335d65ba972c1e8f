package app;

public final class AcquiredHandler
        implements EventHandler
{
    @Override
    public void handle(ResponseEvent event) {
        BaseFragment baseFragment = fragment;
        SubmissionEvent submissionEvent = (SubmissionEvent) event;
        UiUtils.hideLoading();
        MessageFormatter formatter = MessageFormatter.INSTANCE;
        UiUtils.setDialogState(baseFragment.ParcelableVolumeInfo(), true);
        UiUtils.showMessage(baseFragment.ParcelableVolumeInfo(), "", MessageFormatter.format(submissionEvent.status, submissionEvent.message), true);
    }

    private BaseFragment fragment;

    public AcquiredHandler(BaseFragment baseFragment)
    {
        fragment = baseFragment;
    }
}
