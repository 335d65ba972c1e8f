package app;

import o.PmlListActivity;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.responses.health.IsPatientMedicationListChangedResponse;

/**
 * A medication list check whose reply is not a success, on PmlListActivity: progress is hidden
 * and the reply's code and message are shown (as the list screen's other reply handlers do).
 */
public final class MedicationErrorHandler implements o.ResponseHandler<IsPatientMedicationListChangedResponse> {
    private PmlListActivity owner;

    public MedicationErrorHandler(PmlListActivity screen) {
        this.owner = screen;
    }

    @Override
    public final void apply(IsPatientMedicationListChangedResponse result) {
        o.AppUtils.hideProgress();
        o.AppUtils.showDialog(this.owner, "", o.ErrorMessages.format(result.code, result.message), true);
    }
}
