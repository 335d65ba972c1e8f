package o;

import android.view.View;
import io.reactivex.functions.Consumer;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.assessment.GetSubmitDRANativeResponse;

/**
 * The reply to StreamAllocation.recordResponse: a recorded assessment ends the screen with
 * RESULT_OK (onResult, with the email the result goes to); any other status shows the server's
 * message.
 */
public final class ResponseRecordedConsumer implements Consumer<GetSubmitDRANativeResponse> {
    private final StreamAllocation activity;

    public ResponseRecordedConsumer(StreamAllocation activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(GetSubmitDRANativeResponse response) {
        this.activity.progressBar.setVisibility(View.INVISIBLE);
        if ("S".equalsIgnoreCase(response.status)) {
            this.activity.onResult(response.getEmail());
        } else {
            this.activity.showAlertDialog(this.activity.dialogTitle, response.message == null ? "" : response.message, null, null);
        }
    }
}
