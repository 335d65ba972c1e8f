/*
 * Shows an ApiResult's status and message in a dialog that uses the activity's dialogListener,
 * then hides progressView. The cast requires the result to be a DataLoadedEvent.
 */
package app;

import o.ApiResult;

import o.ResponseHandler;

import o.ErrorMessages;

public final class ShowMessageHandler
        implements ResponseHandler<ApiResult>
{
    @Override
    public void apply(ApiResult event) {
        BaseActivity formActivity = activity;
        DataLoadedEvent dataEvent = (DataLoadedEvent) event;
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        o.AppUtils.showDialog(formActivity, "", ErrorMessages.format(dataEvent.status, dataEvent.message), true, formActivity.dialogListener);
        // 8 is View.GONE, so the progress view also gives up its layout space.
        activity.progressView.setVisibility(8);
    }

    private BaseActivity activity;

    public ShowMessageHandler(BaseActivity formActivity)
    {
        activity = formActivity;
    }
}
