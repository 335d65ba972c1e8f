/*
 * Wraps the reply to a data sharing consent submission, carrying only the IsNewUser key.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.financialconsent

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

/**
 * isNewUser is a nullable String, not a Boolean, so callers compare text.
 */
data class SubmitDataSharingConsentResponse(
    @JvmField
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "IsNewUser")
    val isNewUser: String?
) : BaseResponse()
