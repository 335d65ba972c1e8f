/*
 * Wraps one nullable string, annotated with the key "lowRiskAccessToken", in a data class that
 * extends BaseResponse, aliased here as SingleUsing.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.common

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

data class GetLowRiskAccessTokenResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "lowRiskAccessToken") val lowRiskAccessToken: String?
) : SingleUsing()
