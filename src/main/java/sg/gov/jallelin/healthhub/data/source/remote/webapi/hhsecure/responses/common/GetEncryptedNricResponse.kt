/*
 * Carries one nullable string, annotated with the key "Nric", in a data class that extends
 * BaseResponse through the alias SingleUsing.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.common

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

data class GetEncryptedNricResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Nric") val encryptedNric: String?
) : SingleUsing()
