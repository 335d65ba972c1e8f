/*
 * Passes a stored verify result to VerifyChildActivity.handleResult whenever this Handler gets a
 * message, on the Handler's thread; the message's content is not read.
 */
package o;

import android.os.Handler;
import android.os.Message;

final class VerifyResultHandler extends Handler {
    private VerifyChildActivity activity;

    private VerifyResult result;

    VerifyResultHandler(VerifyChildActivity activity, VerifyResult result) {
        this.activity = activity;
        this.result = result;
    }

    public final void handleMessage(Message msg) {
        VerifyChildActivity.handleResult(this.activity, this.result);
    }
}
