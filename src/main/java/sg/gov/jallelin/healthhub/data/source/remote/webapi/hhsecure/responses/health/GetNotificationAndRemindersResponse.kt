/*
 * Carries the "LetterGroups" JSON array as a list of letter groups. A missing array leaves the
 * list null, not empty.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetNotificationAndRemindersResponse(
    @JvmField
    @field:SerializedName("LetterGroups")
    val letterGroups: List<NotificationReminderLetterGroup>?
) : BaseResponse()
