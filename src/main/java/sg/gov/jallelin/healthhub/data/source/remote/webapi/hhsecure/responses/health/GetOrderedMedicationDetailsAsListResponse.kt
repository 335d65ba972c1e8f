/*
 * Holds a response carrying one set of ordered-medication details and its list of medication
 * lines, as immutable data classes with no behavior of their own. The outer class extends
 * BaseResponse and wraps a single nullable OrderedMedicationDetails, which in turn holds a list of
 * OrderedMedication entries. Each property carries the annotation
 * FlowableDelay$DelaySubscriber$OnComplete with a key string equal to the property name in
 * PascalCase. Because these are data classes, equality, hashing, copy and toString are built from
 * the constructor properties.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

/**
 * Only orderedMedicationDetails is declared here, and it is nullable, so code reading this
 * response must handle the case where no details object is present.
 */
data class GetOrderedMedicationDetailsAsListResponse(
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "OrderedMedicationDetails")
    val orderedMedicationDetails: OrderedMedicationDetails?
):BaseResponse(){
    /**
     * Every field except medications is a nullable String, including orderedDate, which is kept as
     * text rather than a date type. medications is the one field declared non-null, so Kotlin code
     * can iterate it without a null check, and an empty list stands for an order with no
     * medication lines.
     */
    data class OrderedMedicationDetails(
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "OrderedMedicationDetailsHtml")
        val orderedMedicationDetailsHtml: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordId")
        val recordId: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "SourceGroupingId")
        val sourceGroupingId: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "OrderedDate")
        val orderedDate: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "OrderingInstitutionId")
        val orderingInstitutionId: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "OrderingInstitutionName")
        val orderingInstitutionName: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "OrderingClinician")
        val orderingClinician: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Medications")
        val medications: List<OrderedMedication>
    )

    /**
     * sequenceNo and groupSequenceNo are Double? while groupNo is String?, so any sort by sequence
     * compares numbers, with 2.0 before 10.0, whereas a sort by groupNo compares text, with "10"
     * before "2". The strength property is named Strength, capitalized unlike its siblings, and
     * must be referenced by that exact name, while strengthUnit holds its unit separately.
     */
    data class OrderedMedication(
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ItemId")
        val itemId: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "SequenceNo")
        val sequenceNo: Double?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "GroupNo")
        val groupNo: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "GroupSequenceNo")
        val groupSequenceNo: Double?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MedicationName")
        val medicationName: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "FrequencyCode")
        val frequencyCode: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Frequency")
        val frequency: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "FrequencyQualifier")
        val frequencyQualifier: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Status")
        val status: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Dose")
        val dose: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Route")
        val route: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Duration")
        val duration: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Quantity")
        val quantity: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Instruction")
        val instruction: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "AdditionalInstruction")
        val additionalInstruction: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "StepInstruction")
        val stepInstruction: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "UsedFor")
        val usedFor: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Strength")
        val Strength: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "StrengthUnit")
        val strengthUnit: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DoseForm")
        val doseForm: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "EndDate")
        val endDate: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ItemDisplayHtml")
        val itemDisplayHtml: String?
    )
}
