/*
 * Holds the result of a request for one medication order as plain immutable values, with no logic
 * of its own. The outer class wraps a nullable OrderedMedicationDetails, which carries the order's
 * metadata and a list of OrderedMedication items. Every property carries the same annotation,
 * whose key string is the property name capitalized. Renaming a Kotlin property therefore leaves
 * its key unchanged. Data-class equality, copy and toString use only the constructor properties.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

/**
 * orderedMedicationDetails is nullable, so callers must handle a result with no order in it before
 * reaching the medication list. The class extends the imported BaseResponse under the local alias
 * SingleUsing. Members inherited from it take no part in this data class's equals or hashCode.
 */
data class GetOrderedMedicationDetailsAsItemsResponse(
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "OrderedMedicationDetails")
    val orderedMedicationDetails: OrderedMedicationDetails?
) : SingleUsing()
{

    /**
     * One medicine line in the order. Every field is nullable and kept in the raw type given:
     * sequenceNo and groupSequenceNo are Double while groupNo is a String, and endDate stays an
     * unparsed String. No ordering, grouping or date handling happens here. itemDisplayHtml is an
     * HTML string carried alongside the separate fields such as dose and route.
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
        val strength: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "StrengthUnit")
        val strengthUnit: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DoseForm")
        val doseForm: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "EndDate")
        val endDate: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ItemDisplayHtml")
        val itemDisplayHtml: String?
    )

    /**
     * Order-level metadata plus its items. medications is the only property in this file declared
     * non-null, so Kotlin code reading it needs no null check. recordId, orderedDate and the
     * institution and clinician fields may all be null. orderedDate, like endDate, is held as a
     * String.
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
}
