/*
 * Handles messages for the blood glucose screen: a message whose arg1 is 1 leaves the screen,
 * opens the vitals history with the fragment's record type and description, and sends a local
 * refresh broadcast for "BG" readings. A null message, or any other arg1, has no effect.
 */
package o;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class ReminderHandler extends Handler {
    private BloodGlucoseFragment fragment;
    ReminderHandler(BloodGlucoseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg != null) {
            if (msg.arg1 == 1) {
                this.fragment.getActivity().onBackPressed();
                // The record type and description are the values onCreateView read from the
                // fragment's arguments.
                Intent intent = new Intent(this.fragment.getActivity(), app.VitalsHistoryActivity.class);
                intent.putExtra("EXTRA_RECORD_TYPE", this.fragment.recordType);
                intent.putExtra("EXTRA_RECORD_DESCRIPTION", this.fragment.recordDescription);
                intent.setFlags(65536);
                this.fragment.startActivity(intent);

                Intent intent2 = new Intent("sg.gov.hh.vitals.refresh.broadcast");
                intent2.putExtra("VITAL_TYPE", "BG");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.fragment.getActivity()).sendBroadcast(intent2);
            }
        }
    }
}
