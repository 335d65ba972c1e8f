/*
 * Holds immunisation records plus a remarks flag and text as a BaseResponse subclass. Unlike the
 * milestone responses, these properties lack @JvmField, so Java code reaches them through
 * generated getters such as getRecords(). Every property, nested ones included, is nullable.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

/**
 * showRemarks is a nullable Boolean, so it has three states: true, false or null; this remarks
 * value is separate from each record's own remarks field.
 */
data class GetNehrImmunisationsResponse(
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Records")
    val records: List<ImmunisationRecord>?,
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ShowRemarks")
    val showRemarks: Boolean?,
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Remarks")
    val remarks: String?,
) : BaseResponse() {
    /**
     * immunisationDate and displayDate are both kept as plain strings, and sequenceNo is a String
     * too, so sorting by it compares text: "10" comes before "9".
     */
    data class ImmunisationRecord(
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "SequenceNo")
        val sequenceNo: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordId")
        val recordId: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordType")
        val recordType: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ImmunisationName")
        val immunisationName: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ImmunisationDate")
        val immunisationDate: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DisplayDate")
        val displayDate: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Venue")
        val venue: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ImmunisationType")
        val immunisationType: String?,
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Remarks")
        val remarks: String?,
    )
}
