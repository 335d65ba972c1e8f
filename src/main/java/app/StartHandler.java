/*
 * Error branch for a fragment: casts the result to DataLoadedEvent, hides loading, sets the dialog
 * state on ParcelableVolumeInfo() and shows the formatted status and message in an untitled
 * dialog.
 */
package app;

import o.ApiResult;

import o.ResponseHandler;

import o.ErrorMessages;
import o.UiUtils;

public final class StartHandler
        implements ResponseHandler<ApiResult>
{
    @Override
    public void apply(ApiResult event){
        BaseFragment baseFragment = fragment;
        DataLoadedEvent loadedEvent = (DataLoadedEvent) event;
        UiUtils.hideLoading();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        UiUtils.setDialogState(baseFragment.ParcelableVolumeInfo(), true);
        o.AppUtils.showDialog(baseFragment.getActivity(), "", ErrorMessages.format(loadedEvent.status, loadedEvent.message), true);
    }

    private BaseFragment fragment;

    public StartHandler(BaseFragment baseFragment)
    {
        fragment = baseFragment;
    }
}
