package o;

import android.os.Handler;
import android.os.Message;

/**
 * Message handler that opens the download dialog when arg1 is 1. Null messages and other values
 * are ignored.
 */
public final class MedicationListActivity$1 extends Handler {
    private MedicationListActivity activity;

    public MedicationListActivity$1(MedicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (message != null && message.arg1 == 1) {
            this.activity.showDownloadDialog();
        }

    }
}
