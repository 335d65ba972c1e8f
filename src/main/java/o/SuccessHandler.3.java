package o;

import android.content.Intent;

/**
 * Order matters here. The activity is marked updated and given RESULT_OK (-1) before the records
 * list opens with request code 1001.
 */
public final class SuccessHandler
implements ResponseHandler<ApiResponse> {
    private RecordEditActivity activity;

    public SuccessHandler(RecordEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(ApiResponse response) {
        RecordEditActivity activity = this.activity;
        MessageResponse result = (MessageResponse)response;
        activity.progressView.setVisibility(8);
        ResponseMessages messages = ResponseMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ResponseMessages.format(result.status, result.message));
        DialogUtils.setUpdated(activity, true);
        activity.setResult(-1);
        activity.startActivityForResult(new Intent(activity, RecordsActivity.class), 1001);
    }
}
