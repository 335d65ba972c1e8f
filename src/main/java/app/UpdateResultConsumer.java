package app;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.responses.health.IsPatientMedicationListChangedResponse;

/**
 * The answer to the update check on DueMedicationActivity: a newer list is offered for download
 * through DueMedicationRefreshHandler (which fetches it); an expired session signs in again (as
 * DueUpdateErrorConsumer), any other error reply shows its message.
 */
final class UpdateResultConsumer implements io.reactivex.functions.Consumer {
    private DueMedicationActivity activity;

    UpdateResultConsumer(DueMedicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        if ("RED_ZONE_TOKEN_EXPIRED".equals(((IsPatientMedicationListChangedResponse) obj).code)) {
            o.AppUtils.hideProgress();
            o.AuthRunnerProvider.getAuthRunner().launchActivity(this.activity, this.activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
        } else o.PmlUpdateConsumer.onUpdateChecked(this.activity, (IsPatientMedicationListChangedResponse) obj, new DueMedicationRefreshHandler(this.activity));
    }
}
