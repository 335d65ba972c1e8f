package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.responses.health.IsPatientMedicationListChangedResponse;

/**
 * The answer to the update check on MedicationListActivity: a newer list is offered for download
 * (the Download button reaches MedicationListActivity$1, which opens the download dialog); an
 * error reply shows its message.
 */
final class UpdateCheckSuccessConsumer implements io.reactivex.functions.Consumer {
    private MedicationListActivity activity;

    UpdateCheckSuccessConsumer(MedicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        PmlUpdateConsumer.onUpdateChecked(this.activity, (IsPatientMedicationListChangedResponse) obj, new MedicationListActivity$1(this.activity));
    }
}
