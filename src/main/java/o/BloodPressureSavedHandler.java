/*
 * Handles a successful blood pressure save. It shows the saved message, goes back through the
 * fragment's ParcelableVolumeInfo() object and opens VitalsHistoryActivity with the fragment's
 * record type and description. It then sends a local refresh broadcast tagged with vital type BP.
 */
package o;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Intent;
import sg.gov.jallelin.healthhub.R;

public final class BloodPressureSavedHandler implements ResponseHandler {
    private BloodPressureFragment RemoteActionCompatParcelizer;

    public BloodPressureSavedHandler(BloodPressureFragment fragment) {
        this.RemoteActionCompatParcelizer = fragment;
    }

    @Override // o.ResponseHandler
    public final void apply(ParallelFilterTry pft) {
        // The reply body is not read, so any reply routed here counts as saved.
        GeneralUtils.read();
        AppUtils.showDialog(this.RemoteActionCompatParcelizer.getActivity(), "", this.RemoteActionCompatParcelizer.getString(R.string.vitals_saved), false);
        this.RemoteActionCompatParcelizer.ParcelableVolumeInfo().onBackPressed();
        Intent intent = new Intent(this.RemoteActionCompatParcelizer.getActivity(), app.VitalsHistoryActivity.class);
        intent.putExtra("EXTRA_RECORD_TYPE", this.RemoteActionCompatParcelizer.recordType);
        intent.putExtra("EXTRA_RECORD_DESCRIPTION", this.RemoteActionCompatParcelizer.recordDescription);
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION; setFlags replaces any flags already on the
        // intent instead of adding to them.
        intent.setFlags(65536);
        this.RemoteActionCompatParcelizer.read(intent);
        // LocalBroadcastManager delivers only inside this app's process, and receivers must
        // register for this exact action string.
        Intent refreshIntent = new Intent("sg.gov.hh.vitals.refresh.broadcast");
        refreshIntent.putExtra("VITAL_TYPE", "BP");
        LocalBroadcastManager.getInstance(this.RemoteActionCompatParcelizer.getActivity()).sendBroadcast(refreshIntent);
    }
}
