/*
 * Reacts to a medication-list-changed response for its screen. It always hides the progress
 * indicator, then shows a dialog only when the response reports a change.
 */
package app;

import o.PmlListActivity;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.responses.health.IsPatientMedicationListChangedResponse;
import o.DialogHelper;

public final class MedicationListNotifier implements o.ResponseHandler<IsPatientMedicationListChangedResponse> {
    private PmlListActivity owner;

    public MedicationListNotifier(PmlListActivity screen) {
        this.owner = screen;
    }

    @Override
    public final void apply(IsPatientMedicationListChangedResponse result) {
        PmlListActivity screen = this.owner;
        DialogHelper.hideProgress();
        // Boolean.TRUE.equals treats a null flag the same as false, so in either case no dialog
        // appears.
        if (Boolean.TRUE.equals(result.isPmlChanged())) {
            o.AppUtils.showMessageDialog(screen, "", "You have a new Patient's Medication List.", new o.PmlListActivity.DownloadHandler(screen), "", "Download");
        }
    }
}
