/*
 * Turns a medication-list reply into navigation: hides progress, dismisses the optional dialog,
 * and packs the list plus the host's first-timer flag into a Bundle. It then clears the host's
 * loading flag and starts MedicationListActivity for result with request code 1006.
 */
package o;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList;

public final class MedicationListHandler implements ResponseHandler<BaseResponse> {
    private Dialog dialog;

    private MedicationsActivity activity;

    public MedicationListHandler(MedicationsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void apply(BaseResponse result) {
        MedicationsActivity activity = this.activity;
        Dialog dialog = this.dialog;
        // Any other BaseResponse subtype throws ClassCastException here.
        MedicationListResponse medicationEvent = (MedicationListResponse) result;

        AppUtils.hideProgress();

        // The dialog may be null; then only the progress indicator is hidden.
        if (dialog != null) {
            dialog.dismiss();
        }

        HHPMLMedicationList hhpmlMedicationList = medicationEvent.medicationList;
        Intent intent1 = new Intent(activity, MedicationListActivity.class);
        Bundle args = new Bundle();
        args.putBoolean("FirstTimers", activity.firstTimer);
        args.putParcelable("map", hhpmlMedicationList);
        intent1.putExtras(args);

        // The check only guards the write; loading is false afterwards either way.
        if (activity.loading) {
            activity.loading = false;
        }

        activity.startActivityForResult(intent1, 1006);
    }
}
