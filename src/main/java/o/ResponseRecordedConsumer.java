package o;

import android.content.Intent;
import android.view.View;
import io.reactivex.functions.Consumer;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.assessment.GetSubmitDRANativeResponse;

/**
 * The reply to StreamAllocation.recordResponse: a recorded assessment ends the screen with
 * RESULT_OK (onResult, with the email the result goes to), after the contact step when the account
 * has no email yet; any other status shows the server's message.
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
            if (android.text.TextUtils.isEmpty(response.getEmail()) && !this.activity.contactStepShown) {
                // No email for the result yet: the contact step (ContactUpdateActivity, IsDra) asks
                // for one; its return (request 2344) submits again.
                this.activity.contactStepShown = true;
                this.activity.startActivityForResult(new Intent(this.activity, ContactUpdateActivity.class).putExtra("IsDra", true), 2344);
                return;
            }
            this.activity.onResult(response.getEmail());
        } else {
            this.activity.showAlertDialog(this.activity.dialogTitle, response.message == null ? "" : response.message, null, null);
        }
    }
}
