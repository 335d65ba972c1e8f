/*
 * Hides loading, sets the dialog state and shows the formatted status and message, then also
 * starts HHDashboardActivity.
 */
package app;

import o.ApiResult;

import o.ResponseHandler;

import o.ErrorMessages;

import android.content.Intent;
import o.HHDashboardActivity;
import o.UiUtils;

public final class ReturnHomeHandler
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
        Intent intent = new Intent(baseFragment.getActivity(), HHDashboardActivity.class);
        // 0x24000000 combines FLAG_ACTIVITY_CLEAR_TOP (0x04000000) and FLAG_ACTIVITY_SINGLE_TOP
        // (0x20000000). An existing dashboard is brought forward and the activities above it are
        // removed.
        intent.setFlags(0x24000000);
        baseFragment.startActivity(intent);
    }

    private BaseFragment fragment;

    public ReturnHomeHandler(BaseFragment baseFragment)
    {
        fragment = baseFragment;
    }
}
