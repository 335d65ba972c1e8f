/*
 * Holds an optional list of ReferralLetterGroup items as a data class extending BaseResponse, with
 * its one field keyed LetterGroups.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import o.`FlowableDelay$DelaySubscriber$OnComplete`

data class GetFamilyHealthReferralLettersResponse(
    @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "LetterGroups")
    val letterGroups: List<ReferralLetterGroup>?
) : BaseResponse()
