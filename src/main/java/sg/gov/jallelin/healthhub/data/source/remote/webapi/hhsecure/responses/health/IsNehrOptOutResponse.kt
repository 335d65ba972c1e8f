/*
 * Carries a nullable opt-out flag and a last-updated string, so a null isOptOut is a third state
 * besides true and false.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

data class IsNehrOptOutResponse(
     @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "IsOptOut") val isOptOut: Boolean?,
     @field:`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "LastUpdatedOn") val lastUpdatedOn: String?,
) : SingleUsing()
