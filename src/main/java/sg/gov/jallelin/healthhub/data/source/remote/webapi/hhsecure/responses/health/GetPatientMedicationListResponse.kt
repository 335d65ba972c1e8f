package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.ResponseField as JsonKey

/**
 * Holds the record under the "MedicationList" key. The record is nullable, so callers must check
 * it before reading any medications.
 */
data class GetPatientMedicationListResponse(
        @field:JsonKey(name = "MedicationList")
        val medicationList: PatientMedicationList?
) : BaseResponse() {


    /**
     * One medication entry. Every field is a nullable String, including dose and the dates, so
     * nothing is parsed or validated here. Callers must handle null and any text format.
     * ReviewedDate also appears on the enclosing list, and the two are separate values.
     */
    data class PatientMedication(
            @field:JsonKey(name = "ItemId")
            val itemId: String?,
            @field:JsonKey(name = "MedicationCode")
            val medicationCode: String?,
            @field:JsonKey(name = "MedicationName")
            val medicationName: String?,
            @field:JsonKey(name = "FrequencyCode")
            val frequencyCode: String?,
            @field:JsonKey(name = "FrequencyDesc")
            val frequencyDesc: String?,
            @field:JsonKey(name = "UserFrequencyCode")
            val userFrequencyCode: String?,
            @field:JsonKey(name = "Status")
            val status: String?,
            @field:JsonKey(name = "Dose")
            val dose: String?,
            @field:JsonKey(name = "DoseUnit")
            val doseUnit: String?,
            @field:JsonKey(name = "Route")
            val route: String?,
            @field:JsonKey(name = "Indication")
            val indication: String?,
            @field:JsonKey(name = "Instruction")
            val instruction: String?,
            @field:JsonKey(name = "StartDate")
            val startDate: String?,
            @field:JsonKey(name = "EndDate")
            val endDate: String?,
            @field:JsonKey(name = "ReviewedDate")
            val reviewedDate: String?,
            @field:JsonKey(name = "EditedDate")
            val editedDate: String?
    )

    /**
     * Each of the three lists can be null as well as empty. g6PDDeficiency has three states, and
     * null is distinct from false.
     */
    data class PatientMedicationList(
            @field:JsonKey(name = "RecordId")
            val recordId: String?,
            @field:JsonKey(name = "ReviewerInstitution")
            val reviewerInstitution: String?,
            @field:JsonKey(name = "ReviewerName")
            val reviewerName: String?,
            @field:JsonKey(name = "ReviewDesc")
            val reviewDesc: String?,
            @field:JsonKey(name = "ReviewedDate")
            val reviewedDate: String?,
            @field:JsonKey(name = "NotesForPatient")
            val notesForPatient: String?,
            @field:JsonKey(name = "MedicationSources")
            val medicationSources: List<String>?,
            @field:JsonKey(name = "DrugAllergies")
            val drugAllergies: List<String>?,
            @field:JsonKey(name = "Medications")
            val medications: List<PatientMedication>?,
            @field:JsonKey(name = "G6PDDeficiency")
            val g6PDDeficiency: Boolean?
            )
}
