package o;

import android.app.Activity;

public final class ReportAction implements ResponseHandler<ApiResponse> {
    private Activity target;

    @Override
    public final void apply(ApiResponse response) {
        Activity target = this.target;
        // The response must be a StatusResponse. Its code and message are shown in a dialog after
        // progress is hidden.
        StatusResponse statusResponse = (StatusResponse) response;
        UiUtils.hideProgress();
        AppUtils.showDialog(target, "", ErrorMessages.format(statusResponse.code, statusResponse.message), true);
    }

    public ReportAction(Activity target) {
        this.target = target;
    }
}
