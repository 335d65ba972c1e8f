/*
 * Handles the reply to a check for a changed PML. It hides progress and, only when the reply says
 * the list changed, offers the user a download.
 */
package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.responses.health.IsPatientMedicationListChangedResponse;

public final class PmlChangedResponseHandler implements ResponseHandler {
    private PmlListActivity builder;

    public PmlChangedResponseHandler(PmlListActivity builder2) {
        this.builder = builder2;
    }

    @Override
    public final void apply(ParallelFilterTry msg) {
        // The message must be an IsPatientMedicationListChangedResponse.
        IsPatientMedicationListChangedResponse UserPmlListResponseWrapper = (IsPatientMedicationListChangedResponse) msg;
        AppUtils.hideProgress();
        // Boolean.TRUE.equals means a null or false result shows nothing.
        if (Boolean.TRUE.equals(UserPmlListResponseWrapper.isPmlChanged())) {
            // The download option goes to a PmlListActivity.DownloadHandler bound to the same
            // activity.
            AppUtils.showMessageDialog(this.builder, "", "You have a new Patient's Medication List.", new PmlListActivity.DownloadHandler(this.builder), "", "Download");
        }
    }
}
