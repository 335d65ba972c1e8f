package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.responses.health.IsPatientMedicationListChangedResponse;

/**
 * The answer to the update check on MedicationListActivity: a newer list is offered for download
 * (the Download button reaches MedicationListActivity.DownloadDialogHandler, which opens the download dialog); an
 * expired session signs in again (as UpdateCheckErrorConsumer), any other error reply shows its
 * message.
 */
final class UpdateCheckSuccessConsumer implements io.reactivex.functions.Consumer {
    private MedicationListActivity activity;

    UpdateCheckSuccessConsumer(MedicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        if ("RED_ZONE_TOKEN_EXPIRED".equals(((IsPatientMedicationListChangedResponse) obj).code)) {
            AppUtils.hideProgress();
            AuthRunnerProvider.getAuthRunner().launchActivity(this.activity, this.activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
        } else PmlUpdateConsumer.onUpdateChecked(this.activity, (IsPatientMedicationListChangedResponse) obj, new MedicationListActivity.DownloadDialogHandler(this.activity));
    }
}
