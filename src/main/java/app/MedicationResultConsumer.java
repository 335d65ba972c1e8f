package app;

import android.os.Bundle;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPatientMedicationListResponse;

/**
 * The downloaded PML on DueMedicationActivity: it opens in the review screen under request 1006;
 * an accepted review then opens the medication list (onActivityResult).
 */
final class MedicationResultConsumer implements io.reactivex.functions.Consumer {
    private DueMedicationActivity activity;

    MedicationResultConsumer(DueMedicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        DueMedicationActivity activity = this.activity;
        if (activity.arguments == null) {
            activity.arguments = new Bundle();
        }
        o.PmlListConsumer.onPmlList(activity, activity.arguments, (GetPatientMedicationListResponse) obj);
    }
}
