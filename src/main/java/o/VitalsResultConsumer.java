/*
 * Shows the server's error for a vitals reply. It closes the progress dialog and alerts with an
 * empty title and the text ErrorMessages.format builds from the reply's code and message.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import common.CommonFunctions;

public final class VitalsResultConsumer implements ResponseHandler<ApiResponse> {
    private MyHealthFragment reply;

    @Override
    public final void apply(ApiResponse apiResponse) {
        MyHealthFragment fragment = this.reply;
        // The cast throws if the reply is not a VitalsResponse.
        VitalsResponse vitalsResponse = (VitalsResponse) apiResponse;
        CommonFunctions.dismissProgressDialog();
        // requireActivity throws if the fragment is detached.
        FragmentActivity activity = fragment.requireActivity();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        String str = "";
        String message = ErrorMessages.format(vitalsResponse.code, vitalsResponse.message);
        CommonFunctions.showAlertDialog(activity, str, message, true);
    }

    public VitalsResultConsumer(MyHealthFragment fragment) {
        this.reply = fragment;
    }
}
