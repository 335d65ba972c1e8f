package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

/**
 * familyHealthSummaries is nullable, so callers must treat null separately from an empty list. As
 * a data class, two responses with equal summaries compare equal and hash alike.
 */
data class GetFamilyHealthSummaryByTypeResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "FamilyHealthSummaries")
    val familyHealthSummaries: List<FamilyHealthSummary>?
) : BaseResponse() {

    /**
     * Every property here is non-null, unlike the outer list. lastUpdatedOn stays a String, so any
     * date parsing or ordering has to happen in the caller.
     */
    data class FamilyHealthSummary(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HeaderName")
        val headerName: String,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordType")
        val recordType: String,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordDescription")
        val recordDescription: String,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "NoOfRecords")
        val noOfRecords: Int,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "LastUpdatedOn")
        val lastUpdatedOn: String
    )

}
