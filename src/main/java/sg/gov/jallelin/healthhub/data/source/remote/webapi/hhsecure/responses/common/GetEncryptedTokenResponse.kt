/*
 * Pairs two nullable strings, annotated with the keys "SecureToken" and "Nric", in a BaseResponse
 * subclass; the generated equals, hashCode and copy cover both fields.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.common

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

data class GetEncryptedTokenResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "SecureToken") val encryptedToken: String?,
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "Nric") val encryptedMemberNRIC: String?
) : SingleUsing()
