/*
 * Shows a response's error for a PmlListActivity. It dismisses the activity's progress dialog when
 * one exists, hides progress, then shows a dialog built from the response.
 */
package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPatientMedicationListResponse;

public final class PmlListActivityFailureHandler implements ResponseHandler {
    private PmlListActivity host;

    public PmlListActivityFailureHandler(PmlListActivity host2) {
        this.host = host2;
    }

    @Override
    public final void apply(ParallelFilterTry msg) {
        // The message must be a GetPatientMedicationListResponse; its error code and text form the shown message.
        GetPatientMedicationListResponse pair = (GetPatientMedicationListResponse) msg;
        // The progress dialog may be null, so it is dismissed only when present.
        if (this.host.progressDialog != null) {
            this.host.progressDialog.dismiss();
        }
        AppUtils.hideProgress();
        AppUtils.showDialog(this.host, "", ErrorMessages.format(pair.code, pair.message), true);
    }
}
