package app;

public final class StartHandler
        implements EventHandler
{
    @Override
    public void handle(ResponseEvent event){
        BaseFragment baseFragment = fragment;
        DataLoadedEvent loadedEvent = (DataLoadedEvent) event;
        UiUtils.hideLoading();
        MessageFormatter formatter = MessageFormatter.INSTANCE;
        UiUtils.setDialogState(baseFragment.ParcelableVolumeInfo(), true);
        UiUtils.showMessage(baseFragment.ParcelableVolumeInfo(), "", MessageFormatter.format(loadedEvent.status, loadedEvent.message), true);
    }

    private BaseFragment fragment;

    public StartHandler(BaseFragment baseFragment)
    {
        fragment = baseFragment;
    }
}
