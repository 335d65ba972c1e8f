package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.responses.health.IsPatientMedicationListChangedResponse;

/**
 * The answer to PmlApi.checkPmlUpdate on MedicationReportActivity: a newer list is offered for
 * download (the Download button reaches ReportDownloadHandler, which downloads it).
 */
public final class MedicationsConsumer implements io.reactivex.functions.Consumer {
    private MedicationReportActivity activity;

    public MedicationsConsumer(MedicationReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        PmlUpdateConsumer.onUpdateChecked(this.activity, (IsPatientMedicationListChangedResponse) obj, new ReportDownloadHandler(this.activity));
    }
}
