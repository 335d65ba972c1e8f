/*
 * Describes the JSON reply that carries a patient's medication record, so that Gson can fill it.
 * The top-level object wraps one optional PatientMedicationList. That list holds review details,
 * source and allergy strings, and the individual PatientMedication entries. Every JSON key is
 * mapped through a field-level SerializedName, so the Kotlin property names can differ from the
 * PascalCase keys. Every property is nullable because a key missing from the reply leaves its
 * field null.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Callers must handle medicationList being null, for example when the reply has no MedicationList
 * key, before they read any medication data.
 */
data class GetPatientMedicationListResponse(
        @field:SerializedName("MedicationList")
        val medicationList: PatientMedicationList?
) : BaseResponse() {


    /**
     * One medication entry. Codes, doses and all date fields stay raw strings, so any parsing or
     * formatting falls to whoever reads them. This entry's ReviewedDate is separate from the
     * list-level one.
     */
    data class PatientMedication(
            @field:SerializedName("ItemId")
            val itemId: String?,
            @field:SerializedName("MedicationCode")
            val medicationCode: String?,
            @field:SerializedName("MedicationName")
            val medicationName: String?,
            @field:SerializedName("FrequencyCode")
            val frequencyCode: String?,
            @field:SerializedName("FrequencyDesc")
            val frequencyDesc: String?,
            @field:SerializedName("UserFrequencyCode")
            val userFrequencyCode: String?,
            @field:SerializedName("Status")
            val status: String?,
            @field:SerializedName("Dose")
            val dose: String?,
            @field:SerializedName("DoseUnit")
            val doseUnit: String?,
            @field:SerializedName("Route")
            val route: String?,
            @field:SerializedName("Indication")
            val indication: String?,
            @field:SerializedName("Instruction")
            val instruction: String?,
            @field:SerializedName("StartDate")
            val startDate: String?,
            @field:SerializedName("EndDate")
            val endDate: String?,
            @field:SerializedName("ReviewedDate")
            val reviewedDate: String?,
            @field:SerializedName("EditedDate")
            val editedDate: String?
    )

    /**
     * An absent G6PDDeficiency key gives null rather than false, so readers can tell an unknown
     * status from a negative one.
     */
    data class PatientMedicationList(
            @field:SerializedName("RecordId")
            val recordId: String?,
            @field:SerializedName("ReviewerInstitution")
            val reviewerInstitution: String?,
            @field:SerializedName("ReviewerName")
            val reviewerName: String?,
            @field:SerializedName("ReviewDesc")
            val reviewDesc: String?,
            @field:SerializedName("ReviewedDate")
            val reviewedDate: String?,
            @field:SerializedName("NotesForPatient")
            val notesForPatient: String?,
            @field:SerializedName("MedicationSources")
            val medicationSources: List<String>?,
            @field:SerializedName("DrugAllergies")
            val drugAllergies: List<String>?,
            @field:SerializedName("Medications")
            val medications: List<PatientMedication>?,
            @field:SerializedName("G6PDDeficiency")
            val g6PDDeficiency: Boolean?
            )
}
