/*
 * Describes the JSON body of an ordered-medication summary, which Gson maps onto these classes
 * using each SerializedName key rather than the Kotlin property names. The top level holds a
 * more-records flag and a list of order groups. Each group carries its ordering date, institution
 * and clinician along with the medication lines in it, so the data nests from response to group to
 * item.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Extends BaseResponse, so any fields declared there are parsed alongside these. Both fields are
 * nullable, so an absent key leaves them null rather than false or empty.
 */
data class GetOrderedMedicationSummaryResponse(
    @SerializedName("HasMoreRecords")
    val hasMoreRecords: Boolean?,
    @SerializedName("MedicationList")
    val medicationList: List<OrderedMedicationList>?
) : BaseResponse() {
    /**
     * One order grouping. Medications is the only non-nullable property here, but Gson sets fields
     * by reflection and does not enforce Kotlin nullability, so a missing Medications key can
     * still leave it null.
     */
    data class OrderedMedicationList(
        @SerializedName("RecordId")
        val recordId: String?,
        @SerializedName("SourceGroupingId")
        val sourceGroupingId: String?,
        @SerializedName("OrderedDate")
        val orderedDate: String?,
        @SerializedName("OrderingInstitutionId")
        val orderingInstitutionId: String?,
        @SerializedName("OrderingInstitutionName")
        val orderingInstitutionName: String?,
        @SerializedName("OrderingClinician")
        val orderingClinician: String?,
        @SerializedName("Medications")
        val medications: List<OrderedMedication>
    )

    /**
     * One medication line. SequenceNo and GroupSequenceNo are parsed as Double, so a JSON value of
     * 3 reads as 3.0. Strength is capitalised but still binds through its annotation key.
     */
    data class OrderedMedication(
        @SerializedName("ItemId")
        val itemId: String?,
        @SerializedName("SequenceNo")
        val sequenceNo: Double?,
        @SerializedName("GroupNo")
        val groupNo: String?,
        @SerializedName("GroupSequenceNo")
        val groupSequenceNo: Double?,
        @SerializedName("MedicationName")
        val medicationName: String?,
        @SerializedName("FrequencyCode")
        val frequencyCode: String?,
        @SerializedName("Frequency")
        val frequency: String?,
        @SerializedName("FrequencyQualifier")
        val frequencyQualifier: String?,
        @SerializedName("Status")
        val status: String?,
        @SerializedName("Dose")
        val dose: String?,
        @SerializedName("Route")
        val route: String?,
        @SerializedName("Duration")
        val duration: String?,
        @SerializedName("Quantity")
        val quantity: String?,
        @SerializedName("Instruction")
        val instruction: String?,
        @SerializedName("AdditionalInstruction")
        val additionalInstruction: String?,
        @SerializedName("StepInstruction")
        val stepInstruction: String?,
        @SerializedName("UsedFor")
        val usedFor: String?,
        @SerializedName("Strength")
        val Strength: String?,
        @SerializedName("StrengthUnit")
        val strengthUnit: String?,
        @SerializedName("DoseForm")
        val doseForm: String?,
        @SerializedName("EndDate")
        val endDate: String?,
        @SerializedName("ItemDisplayHtml")
        val itemDisplayHtml: String?
    )
}
