package o;

import android.app.Dialog;
import android.os.Bundle;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPatientMedicationListResponse;

/**
 * The downloaded PML on MedicationListActivity: the download dialog (if any) closes and the list
 * opens in the review screen under request 1006; an accepted review opens the medication list.
 */
final class MedicationListSuccessConsumer implements io.reactivex.functions.Consumer {
    private MedicationListActivity activity;
    private Dialog dialog;

    MedicationListSuccessConsumer(MedicationListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object obj) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        PmlListConsumer.onPmlList(this.activity, new Bundle(), (GetPatientMedicationListResponse) obj);
    }
}
