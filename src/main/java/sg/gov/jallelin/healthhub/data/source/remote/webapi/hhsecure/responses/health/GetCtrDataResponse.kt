/*
 * Holds a set of CTR detail records along with a display id, a display name and remarks, all of
 * them nullable. Unlike the growth response, these properties carry only the key-naming annotation
 * and no @JvmField, so Java callers go through generated getters.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

/**
 * ctrData may be null rather than empty, so callers need to check for both.
 */
data class GetCtrDataResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "CtrData")
    val ctrData: List<CtrDetail>?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DisplayId")
    val displayId: String?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DisplayName")
    val displayName: String?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Remarks")
    val remarks: String?
) : BaseResponse() {
    /**
     * isPositive and isSerology are nullable Booleans, so a missing value stays distinct from
     * false. The three date-like fields are separate strings, and none is parsed or checked
     * against another.
     */
    data class CtrDetail(
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "RecordDetail")
        val recordDetail: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DisplayDateTime")
        val displayDateTime: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Date")
        val date: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Indicator")
        val indicator: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Name")
        val name: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Facility")
        val facility: String?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "IsPositive")
        val isPositive: Boolean?,
        @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "IsSerology")
        val isSerology: Boolean?
    )
}
