package o;

import android.os.Handler;
import android.os.Message;

/**
 * Message handler that closes the activity when arg1 is 1. Null messages and other values do
 * nothing.
 */
final class MedicationListActivity$4 extends Handler {
    private MedicationListActivity activity;

    MedicationListActivity$4(MedicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (message != null && message.arg1 == 1) {
            this.activity.finish();
        }

    }
}
