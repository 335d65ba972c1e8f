package o;

import app.CommonUtils;
import io.reactivex.functions.Consumer;

/**
 * The reply to StreamAllocation.backToEservice: an accepted assessment ends the screen with
 * RESULT_OK for the e-service (onResult); any other status shows the server's message.
 */
public final class EserviceResultConsumer implements Consumer<BaseResponse> {
    private final StreamAllocation activity;

    public EserviceResultConsumer(StreamAllocation activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(BaseResponse response) {
        CommonUtils.hideProgressDialog();
        if ("S".equalsIgnoreCase(response.status)) {
            this.activity.onResult(response.message);
        } else {
            this.activity.showAlertDialog(this.activity.dialogTitle, response.message == null ? "" : response.message, null, null);
        }
    }
}
