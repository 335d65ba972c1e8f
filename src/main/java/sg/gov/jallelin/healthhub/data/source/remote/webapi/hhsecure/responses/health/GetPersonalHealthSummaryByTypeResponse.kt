/*
 * Holds a response listing personal health summaries, one entry per record type, each giving a
 * header, description, record count and last-updated text. The response extends BaseResponse,
 * which is imported here under the alias SingleUsing.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

/**
 * The list is nullable, so callers must handle a null list as well as an empty one.
 */
data class GetPersonalHealthSummaryByTypeResponse(
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "PersonalHealthSummaries")
    val personalHealthSummaries: List<PersonalHealthSummary>?
) : SingleUsing() {

    /**
     * Every field is non-null, and lastUpdatedOn is kept as a raw String rather than a parsed
     * date.
     */
    data class PersonalHealthSummary(
        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HeaderName")
        val headerName: String,

        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordType")
        val recordType: String,

        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordDescription")
        val recordDescription: String,

        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "NoOfRecords")
        val noOfRecords: Int,

        @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "LastUpdatedOn")
        val lastUpdatedOn: String
    )
}
