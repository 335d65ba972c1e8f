/*
 * Handler that starts a due-medication list refresh on the activity it was built with when a
 * message has arg1 equal to 1; it ignores null messages and any other arg1.
 */
package app;

import android.os.Handler;
import android.os.Message;

final class DueMedicationRefreshHandler extends Handler {
    private DueMedicationActivity builder;

    DueMedicationRefreshHandler(DueMedicationActivity builder) {
        this.builder = builder;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (message != null && message.arg1 == 1) {
            DueMedicationActivity.refreshDueMedications(this.builder);
        }
    }
}
