/*
 * Handles an ApiResult by hiding the loading indicator, setting the dialog state on the fragment's
 * ParcelableVolumeInfo() result, and showing an untitled dialog whose text is formatted from the
 * result's status and message.
 */
package app;

import o.ApiResult;

import o.ResponseHandler;

import o.ErrorMessages;
import o.UiUtils;

public final class AcquiredHandler
        implements ResponseHandler<ApiResult>
{
    @Override
    public void apply(ApiResult event) {
        BaseFragment baseFragment = fragment;
        ApiResult submissionEvent = event;
        UiUtils.hideLoading();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        UiUtils.setDialogState(baseFragment.ParcelableVolumeInfo(), true);
        o.AppUtils.showDialog(baseFragment.getActivity(), "", ErrorMessages.format(submissionEvent.status, submissionEvent.message), true);
    }

    private BaseFragment fragment;

    public AcquiredHandler(BaseFragment baseFragment)
    {
        fragment = baseFragment;
    }
}
