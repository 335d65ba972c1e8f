package app;

import o.ApiResult;

import o.ResponseHandler;

import o.ErrorMessages;

public final class ShowMessageHandler
        implements ResponseHandler<ApiResult>
{
    /**
     * Shows the event's formatted status and message in a dialog, then hides the progress view (8
     * is View.GONE).
     */
    @Override
    public void apply(ApiResult event) {
        FormActivity formActivity = activity;
        DataEvent dataEvent = (DataEvent) event;
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        o.AppUtils.showDialog(formActivity, "", ErrorMessages.format(dataEvent.status, dataEvent.message), true, formActivity.dialogListener);
        activity.progressView.setVisibility(8);
    }

    private FormActivity activity;

    public ShowMessageHandler(FormActivity formActivity)
    {
        activity = formActivity;
    }
}
