package app;

import o.ErrorMessages;

public final class StartHandler
        implements EventHandler
{
    @Override
    public void handle(ResponseEvent event){
        BaseFragment baseFragment = fragment;
        DataLoadedEvent loadedEvent = (DataLoadedEvent) event;
        UiUtils.hideLoading();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        UiUtils.setDialogState(baseFragment.getActivity(), true);
        UiUtils.showMessage(baseFragment.getActivity(), "", ErrorMessages.format(loadedEvent.status, loadedEvent.message), true);
    }

    private BaseFragment fragment;

    public StartHandler(BaseFragment baseFragment)
    {
        fragment = baseFragment;
    }
}
