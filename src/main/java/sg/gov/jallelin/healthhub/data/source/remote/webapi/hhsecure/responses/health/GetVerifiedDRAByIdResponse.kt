package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.`FlowableDelay$DelaySubscriber$OnComplete`
import o.BaseResponse as SingleUsing

/**
 * Represents the response model for a verified DRA fetched by id of HealthHubSecure
 */
data class GetVerifiedDRAByIdResponse(
    @`FlowableDelay$DelaySubscriber$OnComplete`(RemoteActionCompatParcelizer = "ResultHtml")
    val resultHtml: String
) : SingleUsing()
