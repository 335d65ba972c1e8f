package o;

import android.app.Dialog;
import android.os.Bundle;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPatientMedicationListResponse;

/**
 * The downloaded PML on MedicationReportActivity: the download dialog is closed and the list opens
 * in PmlReviewActivity for request 1006, which the activity answers with the medication list; an
 * expired session signs in again (as DownloadErrorConsumer).
 */
public final class DownloadConsumer implements io.reactivex.functions.Consumer {
    private MedicationReportActivity activity;
    private Dialog dialog;

    public DownloadConsumer(MedicationReportActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object obj) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        if (this.activity.extras == null) {
            this.activity.extras = new Bundle();
        }
        if ("RED_ZONE_TOKEN_EXPIRED".equals(((GetPatientMedicationListResponse) obj).code)) {
            AppUtils.hideProgress();
            AuthRunnerProvider.getAuthRunner().launchActivity(this.activity, this.activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST");
        } else PmlListConsumer.onPmlList(this.activity, this.activity.extras, (GetPatientMedicationListResponse) obj);
    }
}
