package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName as FieldName

/**
 * Both fields are nullable, so a null hasMoreRecords must be handled apart from false.
 */
data class GetOrderedMedicationSummaryResponse(
    @FieldName("HasMoreRecords")
    val hasMoreRecords: Boolean?,
    @FieldName("MedicationList")
    val medicationList: List<OrderedMedicationList>?
) : BaseResponse() {
    /**
     * Unlike every other field, medications is declared non-null, so readers iterate it without a
     * null check; all the other fields here may be null and need a fallback.
     */
    data class OrderedMedicationList(
        @FieldName("RecordId")
        val recordId: String?,
        @FieldName("SourceGroupingId")
        val sourceGroupingId: String?,
        @FieldName("OrderedDate")
        val orderedDate: String?,
        @FieldName("OrderingInstitutionId")
        val orderingInstitutionId: String?,
        @FieldName("OrderingInstitutionName")
        val orderingInstitutionName: String?,
        @FieldName("OrderingClinician")
        val orderingClinician: String?,
        @FieldName("Medications")
        val medications: List<OrderedMedication>
    )

    /**
     * SequenceNo and GroupSequenceNo are nullable Doubles, so ordering by them must handle null.
     * EndDate stays a String, so any parsing or date comparison is left to the caller.
     */
    data class OrderedMedication(
        @FieldName("ItemId")
        val itemId: String?,
        @FieldName("SequenceNo")
        val sequenceNo: Double?,
        @FieldName("GroupNo")
        val groupNo: String?,
        @FieldName("GroupSequenceNo")
        val groupSequenceNo: Double?,
        @FieldName("MedicationName")
        val medicationName: String?,
        @FieldName("FrequencyCode")
        val frequencyCode: String?,
        @FieldName("Frequency")
        val frequency: String?,
        @FieldName("FrequencyQualifier")
        val frequencyQualifier: String?,
        @FieldName("Status")
        val status: String?,
        @FieldName("Dose")
        val dose: String?,
        @FieldName("Route")
        val route: String?,
        @FieldName("Duration")
        val duration: String?,
        @FieldName("Quantity")
        val quantity: String?,
        @FieldName("Instruction")
        val instruction: String?,
        @FieldName("AdditionalInstruction")
        val additionalInstruction: String?,
        @FieldName("StepInstruction")
        val stepInstruction: String?,
        @FieldName("UsedFor")
        val usedFor: String?,
        @FieldName("Strength")
        val Strength: String?,
        @FieldName("StrengthUnit")
        val strengthUnit: String?,
        @FieldName("DoseForm")
        val doseForm: String?,
        @FieldName("EndDate")
        val endDate: String?,
        @FieldName("ItemDisplayHtml")
        val itemDisplayHtml: String?
    )
}
