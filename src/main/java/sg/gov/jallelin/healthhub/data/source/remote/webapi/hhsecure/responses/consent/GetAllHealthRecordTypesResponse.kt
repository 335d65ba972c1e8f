/*
 * Models a response that holds a nullable list of record types; the outer class extends
 * BaseResponse, and each list entry is a nested data class with three nullable fields.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

data class GetAllHealthRecordTypesResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "HealthRecordTypes") val healthRecordTypes: List<HealthRecordType>?
) : SingleUsing() {

    /**
     * granted is a nullable Boolean, so callers must handle three states: true, false or null.
     */
    data class HealthRecordType(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Code") val code: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Display") val display: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Granted") val granted: Boolean?
    )
}
