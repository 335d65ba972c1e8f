/*
 * Carries one non-null displayHtml string, tagged with the key "DisplayHtml", on top of
 * BaseResponse.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.subsidy

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

data class GetChasBalanceResponse(
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "DisplayHtml")
    val displayHtml: String
): BaseResponse()
