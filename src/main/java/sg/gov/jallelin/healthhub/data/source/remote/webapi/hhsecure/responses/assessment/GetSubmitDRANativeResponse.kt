/*
 * Carries one non-null email string in a data class that extends BaseResponse, imported here under
 * the alias SingleUsing.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.assessment

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

data class GetSubmitDRANativeResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Email") val email: String
) : SingleUsing()
