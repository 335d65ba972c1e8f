/*
 * Turns a medication list reply into the next screen. accept settles PmlListActivity's own dialog
 * and bundle. onPmlList sends the reply through ResponseHandler to a success or error handler.
 * toMedicationList copies the reply's record onto HHPMLMedicationList and HHPMLMedication. The
 * static methods depend only on the Activity and Bundle passed in and keep no state between calls.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPatientMedicationListResponse;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList;

/**
 * The downloaded PML on PmlListActivity: the "Download in progress..." dialog is closed and the
 * list opens in PmlReviewActivity (extra "map") for request 1006, which the activity answers by
 * rebuilding its list.
 */
public final class PmlListConsumer implements io.reactivex.functions.Consumer {
    private PmlListActivity activity;

    public PmlListConsumer(PmlListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        PmlListActivity activity = this.activity;
        // progressDialog is the activity's own dialog and is null when none was made; the
        // AppUtils.hideProgress calls in onPmlList close a separate progress indicator.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        // The bundle is created once and kept on the activity, so later downloads reuse it and
        // overwrite the same FirstTimers and map keys.
        if (activity.extras == null) {
            activity.extras = new Bundle();
        }
        onPmlList(activity, activity.extras, (GetPatientMedicationListResponse) obj);
    }

    /**
     * Shared by the PML screens: a good reply opens the review screen with the list (FirstTimers
     * false, result to activity under 1006); an error reply shows its message.
     */
    public static void onPmlList(final Activity activity, final Bundle extras, GetPatientMedicationListResponse response) {
        // Both anonymous handlers capture activity and extras, which is why those parameters are
        // final.
        ResponseHandler.INSTANCE.handle(response, new ResponseHandler<GetPatientMedicationListResponse>() {
            @Override
            public void apply(GetPatientMedicationListResponse result) {
                AppUtils.hideProgress();
                Intent intent = new Intent(activity, PmlReviewActivity.class);
                // Any other keys already in extras also travel with the intent, because the whole
                // bundle is copied in.
                extras.putBoolean("FirstTimers", false);
                extras.putParcelable("map", toMedicationList(result.getMedicationList()));
                intent.putExtras(extras);
                activity.startActivityForResult(intent, 1006);
            }
        }, new ResponseHandler<GetPatientMedicationListResponse>() {
            @Override
            public void apply(GetPatientMedicationListResponse result) {
                AppUtils.hideProgress();
                // The dialog title is empty; ErrorMessages.format builds the text from the reply's
                // code and message.
                AppUtils.showDialog(activity, "", ErrorMessages.format(result.code, result.message), true);
            }
        });
    }

    /**
     * The reply's record as the local model: lists of sources and allergies joined with ", ",
     * G6PD deficiency 1/0, or -1 when the reply leaves it out (the review screen then hides it).
     */
    public static HHPMLMedicationList toMedicationList(GetPatientMedicationListResponse.PatientMedicationList record) {
        HHPMLMedicationList list = new HHPMLMedicationList();
        List<HHPMLMedication> medications = new ArrayList<>();
        // A null record still yields a usable object: an empty medication list, with every other
        // field left at HHPMLMedicationList's defaults.
        if (record == null) {
            list.setPmlList(medications);
            return list;
        }
        list.ReferenceId = record.getRecordId();
        list.ReviewerInstitution = record.getReviewerInstitution();
        list.ReviewerName = record.getReviewerName();
        list.ReviewDesc = record.getReviewDesc();
        list.ReviewedDate = record.getReviewedDate();
        list.NotesForPatient = record.getNotesForPatient();
        // A null list stays null rather than becoming an empty string; for example, sources
        // ["Clinic A", "Pharmacy B"] become "Clinic A, Pharmacy B".
        list.MedicationSources = record.getMedicationSources() == null ? null : android.text.TextUtils.join(", ", record.getMedicationSources());
        list.DrugAllergies = record.getDrugAllergies() == null ? null : android.text.TextUtils.join(", ", record.getDrugAllergies());
        // getG6PDDeficiency is read twice; Boolean.FALSE maps to 0, so a reported false is kept
        // apart from an absent value.
        list.G6PDDeficiency = record.getG6PDDeficiency() == null ? -1 : (record.getG6PDDeficiency() ? 1 : 0);
        // A record without medications still passes an empty list, not null, to setPmlList.
        if (record.getMedications() != null) {
            for (GetPatientMedicationListResponse.PatientMedication item : record.getMedications()) {
                HHPMLMedication medication = new HHPMLMedication();
                // Every medication takes its parent record's id as ReferenceId; the item's own id
                // goes into ItemId.
                medication.ReferenceId = record.getRecordId();
                medication.ItemId = item.getItemId();
                medication.MedicationCode = item.getMedicationCode();
                medication.MedicationName = item.getMedicationName();
                medication.FrequencyCode = item.getFrequencyCode();
                medication.FrequencyDesc = item.getFrequencyDesc();
                medication.UserFrequencyCode = item.getUserFrequencyCode();
                medication.Status = item.getStatus();
                medication.Dose = item.getDose();
                medication.DoseUnit = item.getDoseUnit();
                medication.Route = item.getRoute();
                medication.Indication = item.getIndication();
                medication.Instruction = item.getInstruction();
                medication.StartDate = item.getStartDate();
                medication.EndDate = item.getEndDate();
                medication.ReviewedDate = item.getReviewedDate();
                medication.EditedDate = item.getEditedDate();
                // Medications keep the order of the reply's list.
                medications.add(medication);
            }
        }
        list.setPmlList(medications);
        return list;
    }
}
