package o;

import com.google.gson.annotations.SerializedName;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList;

/**
 * A reply carrying the patient's medication list (PML), which the medication screens open in the
 * review screen under the "map" extra.
 */
public class MedicationListResponse extends BaseResponse {
    @SerializedName("MedicationList")
    public HHPMLMedicationList medicationList;
}
