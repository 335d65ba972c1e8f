/*
 * Handles a medication list response for PmlListActivity: it dismisses the progress indicators,
 * puts the returned list into the activity's extras and starts PmlReviewActivity for a result.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList;

public final class MedicationMapCallback implements ResponseHandler<ApiResponse> {
    private PmlListActivity activity;

    public MedicationMapCallback(PmlListActivity medicationActivity) {
        activity = medicationActivity;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        PmlListActivity current = activity;
        // Any ApiResponse that is not a MedicationListResponse makes this cast throw
        // ClassCastException.
        MedicationListResponse response = (MedicationListResponse) apiResponse;
        if (current.progressDialog != null) {
            current.progressDialog.dismiss();
        }
        AppUtils.hideProgress();
        HHPMLMedicationList medicationList = response.medicationList;
        Intent intent = new Intent(current, PmlReviewActivity.class);
        // The activity's existing extras are reused, so earlier keys go with the intent; a bundle
        // is created only when none exists.
        if (current.extras == null) {
            current.extras = new Bundle();
        }
        current.extras.putBoolean("FirstTimers", false);
        current.extras.putParcelable("map", medicationList);
        intent.putExtras(current.extras);
        // Request code 1006 marks this launch when the result returns to the activity.
        current.startActivityForResult(intent, 1006);
    }
}
