/*
 * Follows the same steps as VitalsResultConsumer: it closes the progress dialog and alerts, under
 * an empty title, with ErrorMessages.format of the reply's code and message.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import common.CommonFunctions;

public final class VitalsTimeoutConsumer implements ResponseHandler<ApiResponse> {
    private MyHealthFragment reply;

    @Override
    public final void apply(ApiResponse apiResponse) {
        MyHealthFragment fragment = this.reply;
        // The cast throws if the reply is not a VitalsResponse.
        VitalsResponse vitalsResponse = (VitalsResponse) apiResponse;
        CommonFunctions.dismissProgressDialog();
        // requireActivity throws if the fragment is detached, so the reply must arrive while it is
        // attached.
        FragmentActivity activity = fragment.requireActivity();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        String str = "";
        String message = ErrorMessages.format(vitalsResponse.code, vitalsResponse.message);
        CommonFunctions.showAlertDialog(activity, str, message, true);
    }

    public VitalsTimeoutConsumer(MyHealthFragment fragment) {
        this.reply = fragment;
    }
}
