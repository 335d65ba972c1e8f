/*
 * Success handler for a medication list request: it dismisses progress, then opens the PML review
 * screen for result with the returned list and a FirstTimers flag of false.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList;

public final class MedicationMapAction implements ResponseHandler<BaseResponse> {
    private MedicationsActivity activity;

    public MedicationMapAction(MedicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(BaseResponse data) {
        MedicationsActivity activity = this.activity;
        MedicationListResponse response = (MedicationListResponse) data;
        DialogHelper.dismissProgress();
        HHPMLMedicationList medicationList = response.medicationList;
        Intent intent = new Intent(activity, PmlReviewActivity.class);
        // Reuses the activity's extras bundle, creating it on first use, so keys already stored
        // there travel with the intent too.
        if (activity.extras == null) {
            activity.extras = new Bundle();
        }
        activity.extras.putBoolean("FirstTimers", false);
        activity.extras.putParcelable("map", medicationList);
        intent.putExtras(activity.extras);
        activity.startActivityForResult(intent, 1006);
    }
}
