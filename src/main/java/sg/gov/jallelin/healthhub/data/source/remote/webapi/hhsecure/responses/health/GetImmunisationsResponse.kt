/*
 * Models the immunisation reply as a tree of data classes. The top level holds a previous group, a
 * recommended group and two measles strings, and each group wraps a list of record classes. Each
 * property is tagged with a PascalCase key through the annotation. Every property is nullable, so
 * callers must handle any part being absent. Counts and dates are held as strings, not as numbers
 * or date types.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

/**
 * Extends SingleUsing, as do the two group classes. The record classes do not. Data class
 * equality, hashing and copy cover all four properties.
 */
data class GetImmunisationsResponse(

    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "PreviousImmunisations")
    val previousImmunisations: PreviousImmunisationInfo?,

    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecommendedImmunisations")
    val recommendedImmunisations: RecommendedImmunisationInfo?,

    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MeaslesCount")
    val measlesCount: String?,

    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "MeaslesRemarks")
    val measlesRemarks: String?

) : SingleUsing() {

    /**
     * Pairs past records with the hasPdf and showRemarks flags. records can be null or empty, so
     * check for both before iterating.
     */
    data class PreviousImmunisationInfo(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Records")
        val records: List<PreviousImmunisation>?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HasPdf")
        val hasPdf: Boolean?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ShowRemarks")
        val showRemarks: Boolean?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Remarks")
        val remarks: String?

    ) : SingleUsing()

    /**
     * Holds only the record list. Being a nested class, not an inner one, it keeps no reference to
     * the outer response.
     */
    data class RecommendedImmunisationInfo(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Records")
        val records: List<RecommendedImmunisation>?

    ) : SingleUsing()

    /**
     * Keeps immunisationDate and displayDate as separate strings, and nothing here converts
     * between them. The Remarks key also appears on the group class as a distinct field.
     */
    data class PreviousImmunisation(

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "SequenceNo")
        val sequenceNo: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordId")
        val recordId: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordType")
        val recordType: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ImmunisationName")
        val immunisationName: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ImmunisationDate")
        val immunisationDate: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DisplayDate")
        val displayDate: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Venue")
        val venue: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ImmunisationType")
        val immunisationType: String?,

        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Remarks")
        val remarks: String?

    )

    /**
     * Has the same fields as the past record, minus sequenceNo, the dates and remarks.
     * recommendedPeriod is free text, not a date.
     */
    data class RecommendedImmunisation(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordId")
        val recordId: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordType")
        val recordType: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ImmunisationName")
        val immunisationName: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecommendedPeriod")
        val recommendedPeriod: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Venue")
        val venue: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ImmunisationType")
        val immunisationType: String?
    )

}
